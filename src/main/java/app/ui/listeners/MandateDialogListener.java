/*
 * Handles clicks for three unrelated screens. caseId picks the branch, and the three Object fields
 * are cast to that branch's types. Case 0 opens a date picker bounded by a nominee fragment's
 * dates. Case 1 swaps which of two layouts is shown and calls refreshData. Any other id closes a
 * mandate-form dialog after opening either the mandate list or an activation web page.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import databinding.DialogBinding;

import app.net.DateUtilsKt;

public final class MandateDialogListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. target, payload and extra must hold the types that branch
     * casts them to, or the click fails with ClassCastException.
     */
    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public MandateDialogListener(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) target;
                SimpleDateFormat dateFormat = (SimpleDateFormat) payload;
                DialogBinding mBinding = (DialogBinding) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateFormat, "$dateFormat");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mBinding, "$mBinding");
                BrokerActivity brokerActivity = nomineeFragment.brokerActivity;
                if (brokerActivity != null) {
                    // Nothing happens without a broker activity. fromDate goes second and toDate
                    // fourth, the reverse of the from-date picker in NomineeClickListener, which
                    // passes null, toDate, fromDate. ToDateCallback receives both the binding and
                    // the fragment.
                    DateUtilsKt.showDatePicker(brokerActivity, nomineeFragment.fromDate, null, nomineeFragment.toDate, dateFormat, null, new ToDateCallback(mBinding, nomineeFragment));
                    return;
                }
                return;
            case 1:
                ClientActivity clientActivity = (ClientActivity) target;
                LinearLayout linearLayout = (LinearLayout) payload;
                LinearLayout linearLayout2 = (LinearLayout) extra;
                // Dereferences the activity, so a null target fails here before either layout
                // changes.
                clientActivity.getClass();
                // 8 is View.GONE and 0 is View.VISIBLE, so the first layout is hidden and takes no
                // space before the second is shown and the data is reloaded.
                linearLayout.setVisibility(8);
                linearLayout2.setVisibility(0);
                clientActivity.refreshData();
                return;
            default:
                TextView textView = (TextView) target;
                BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) payload;
                Dialog alertDialog = (AlertDialog) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseMandateFormActivity, "this$0");
                // The branch depends on the button's literal text. Exactly "Ok" goes to the
                // mandate list, and any other text opens the activation URL in WebActivity with
                // the loader shown.
                if (textView.getText().toString().equals("Ok")) {
                    Intent intent = new Intent(bseMandateFormActivity, MandateListActivity.class);
                    JSONObject json = bseMandateFormActivity.mJSONObject;
                    // mJSONObject must be set before this click. If it is null, the exception is
                    // thrown before dismiss, so the dialog stays open and the form activity is not
                    // finished.
                    if (json != null) {
                        intent.putExtra("result", json.toString());
                        intent.putExtra("fromNavigationPoint", "profile");
                        bseMandateFormActivity.startActivity(intent);
                        // Finishing after startActivity takes the form off the back stack, so Back
                        // from the list does not return to it.
                        bseMandateFormActivity.finish();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                } else {
                    Intent intent2 = new Intent(bseMandateFormActivity, WebActivity.class);
                    intent2.putExtra("title", "Mandate Activation");
                    intent2.putExtra("url", bseMandateFormActivity.activationUrl);
                    intent2.putExtra("isShowLoader", true);
                    bseMandateFormActivity.startActivity(intent2);
                }
                // Reached from both branches, so the dialog closes whichever button text was
                // clicked.
                alertDialog.dismiss();
                return;
        }
    }
}
