/*
 * Click handler for list rows that dispatches on a type fixed at construction. Types 0 and 1 open
 * a nominee dialog in update mode for the clicked position. Types 2 to 6 forward the position to
 * an action, order status or profile listener. Every other value shares one API log entry as plain
 * text through an Android send intent. The single target field is cast in each branch, so type and
 * target must agree, or onClick throws ClassCastException. Only the position is carried, so
 * listeners receive an index rather than the row's data.
 */
package app.listeners;

import app.util.AppUtils;
import android.content.Intent;
import android.view.View;
import app.actions.ActionAdapter;
import app.apilog.ApiLogAdapter;
import app.nominee2.NomineeMfuFragment;
import lorvabex.common.allorderstatus.OrderStatusAdapter;
import lorvabex.common.allprofiles.ProfileActivationAdapter;
import lorvabex.common.allprofiles.ProfileAdapter;
import lorvabex.common.allprofiles.ProfileListAdapter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import logging.ApiLog;

public final class RowActionClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object target;

    /**
     * The arguments are ordered position, type, target, which differs from the field order.
     */
    public RowActionClickListener(final int position, final int type, final Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final NomineeFragment.NomineeAdapter nomineeAdapter = (NomineeFragment.NomineeAdapter) this.target;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(nomineeAdapter, "this$0");
                // Opens the fragment's nominee dialog for this row, passing update as the mode.
                nomineeAdapter.getFragment().showNomineeDialog(position, "update");
                return;
            }
            case 1: {
                final NomineeMfuFragment.NomineeAdapter nomineeAdapter = (NomineeMfuFragment.NomineeAdapter) this.target;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(nomineeAdapter, "this$0");
                final NomineeMfuFragment fragment = nomineeAdapter.getFragment();
                fragment.showNomineeDialog(position, "update");
                return;
            }
            case 2: {
                final ActionAdapter actionAdapter = (ActionAdapter) this.target;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(actionAdapter, "this$0");
                actionAdapter.listener.onPositionClick(position);
                return;
            }
            case 3: {
                final OrderStatusAdapter.Listener listener = (OrderStatusAdapter.Listener) this.target;
                final int position = this.position;
                listener.onPositionClick(position);
                return;
            }
            case 4: {
                final ProfileAdapter.Listener listener = (ProfileAdapter.Listener) this.target;
                final int position = this.position;
                listener.onPositionClick(position);
                return;
            }
            case 5: {
                final ProfileListAdapter.Listener listener = (ProfileListAdapter.Listener) this.target;
                final int position = this.position;
                listener.onPositionClick(position);
                return;
            }
            case 6: {
                final ProfileActivationAdapter.Listener listener = (ProfileActivationAdapter.Listener) this.target;
                final int position = this.position;
                listener.onPositionClick(position);
                return;
            }
            // Reached for type 7 and every other value outside 0 to 6.
            default: {
                final ApiLogAdapter apiLogAdapter = (ApiLogAdapter) this.target;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(apiLogAdapter, "this$0");
                // The log list is read four times, once for each field, with a null check each
                // time. position must be within the list, or get throws IndexOutOfBoundsException.
                // A null field makes its Kotlin check throw before any intent is built.
                final List apis = apiLogAdapter.logs;
                Intrinsics.checkNotNull(apis);
                final String apiName = ((ApiLog) apis.get(position)).apiName;
                Intrinsics.checkNotNullExpressionValue(apiName, "getApiName(...)");
                final List apis2 = apiLogAdapter.logs;
                Intrinsics.checkNotNull(apis2);
                final String apiReq = ((ApiLog) apis2.get(position)).apiReq;
                Intrinsics.checkNotNullExpressionValue(apiReq, "getApiReq(...)");
                final List apis3 = apiLogAdapter.logs;
                Intrinsics.checkNotNull(apis3);
                final String apiRes = ((ApiLog) apis3.get(position)).apiRes;
                Intrinsics.checkNotNullExpressionValue(apiRes, "getApiRes(...)");
                final List apis4 = apiLogAdapter.logs;
                Intrinsics.checkNotNull(apis4);
                final String apiDateTime = ((ApiLog) apis4.get(position)).apiDateTime;
                Intrinsics.checkNotNullExpressionValue(apiDateTime, "getApiDateTime(...)");
                // ACTION_SEND with text/plain lets the user pick any app that accepts shared text.
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The labelled sections appear in this order: api name, request, response, then
                // date-time. The whole text is passed through kotlin.text.StringsKt.trimIndent before it is attached.
                intent.putExtra("android.intent.extra.TEXT", kotlin.text.StringsKt.trimIndent(AppUtils.builder("\n            Api:\n            ", apiName, "\n            REQUEST\n            ", apiReq, "\n            RESPONSE\n            ").append(apiRes).append("DATETIME :\n            ").append(apiDateTime).append("&hl=en\n            ").toString()));
                // If no app can handle the send intent, startActivity throws
                // ActivityNotFoundException.
                apiLogAdapter.context.startActivity(intent);
            }
        }
    }
}
