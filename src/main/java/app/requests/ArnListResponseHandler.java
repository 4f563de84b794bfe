/*
 * Fills TransferHoldingActivity's ARN data from a JSON reply. The activity's arnObjects list is
 * replaced with the JSON objects, and a parallel list collects each "arnNo" string. Whatever
 * parsing does, the arnLayout is then shown and filled through showArnList when arnObjects holds
 * entries, or hidden when it is empty. This runs on normal completion, after a caught Exception,
 * and before an Error is rethrown.
 */
package app.requests;

import android.view.View;

import databinding.TransferHoldingBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lorvabex.client.activity.TransferHoldingActivity;
import app.net.DateUtilsKt;
import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public ArnListResponseHandler(TransferHoldingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String resp = (String) obj;
        Intrinsics.checkNotNullParameter(resp, "it");
        // Replaced before parsing so entries from an earlier reply never survive. If parsing fails
        // part way, the list keeps only the entries added before the failure.
        activity.arnObjects = new ArrayList<>();
        // showArnList receives these strings, while the visibility checks count arnObjects. Both
        // grow in the same loop, so their sizes match.
        ArrayList arrayList = new ArrayList();
        // The ARN layout is updated whether or not parsing succeeded.
        try {
            JSONObject jSONObject = new JSONObject(resp);
            int optInt = jSONObject.optInt("status");
            // On status 0, a missing "result" or "data" makes the chained call throw
            // NullPointerException, which goes to the Exception handler below.
            if (optInt == 0) {
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                ArrayList<JSONObject> arrayList2 = activity.arnObjects;
                int length = optJSONArray.length();
                // Example: data [{"arnNo":"A"},{"arnNo":"B"}] yields the strings A and B and two
                // stored objects. The layout is then made visible and listed.
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                    // optString returns an empty string when "arnNo" is missing, so that entry is
                    // still stored and listed.
                    arrayList.add(jSONObject2.optString("arnNo"));
                    if (arrayList2 != null) {
                        arrayList2.add(jSONObject2);
                    }
                }
            } else if (jSONObject.optInt("status") == -1) {
                DateUtilsKt.showToast(activity, jSONObject.optString("message"));
            }
        } catch (Exception exception) {
            // Malformed JSON and bad entries end here. The layout is updated from whatever was
            // collected, and Unit is returned instead of propagating the exception.
            ArrayList<JSONObject> arrayList3 = activity.arnObjects;
            Integer size = arrayList3 != null ? arrayList3.size() : null;
            Intrinsics.checkNotNull(size);
            if (size.intValue() > 0) {
                TransferHoldingBinding binding = activity.binding;
                View view = binding != null ? binding.arnLayout : null;
                if (view == null)
                    TransferHoldingActivity.showArnList(activity, arrayList);
                else {
                    view.setVisibility(0);
                    TransferHoldingActivity.showArnList(activity, arrayList);

                }
            } else {
                TransferHoldingBinding binding = activity.binding;
                View view = binding != null ? binding.arnLayout : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable exception) {
            // Only Throwables that are not Exceptions reach this handler. It updates the layout
            // the same way and then rethrows.
            ArrayList<JSONObject> arrayList3 = activity.arnObjects;
            Integer size = arrayList3 != null ? arrayList3.size() : null;
            Intrinsics.checkNotNull(size);
            if (size.intValue() > 0) {
                TransferHoldingBinding binding = activity.binding;
                View view2 = binding != null ? binding.arnLayout : null;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                TransferHoldingActivity.showArnList(activity, arrayList);

            } else {
                TransferHoldingBinding binding = activity.binding;
                View view3 = binding != null ? binding.arnLayout : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
            }
            throw exception;
        }
        // Normal completion: show and fill the layout when objects were collected, or hide it when
        // there are none.
        ArrayList<JSONObject> arrayList3 = activity.arnObjects;
        Integer size = arrayList3 != null ? arrayList3.size() : null;
        Intrinsics.checkNotNull(size);
        if (size.intValue() > 0) {
            TransferHoldingBinding binding = activity.binding;
            View view = binding != null ? binding.arnLayout : null;


            if (view == null)
                TransferHoldingActivity.showArnList(activity, arrayList);
            else {
                view.setVisibility(0);
                TransferHoldingActivity.showArnList(activity, arrayList);

            }
        } else {
            TransferHoldingBinding b = activity.binding;
            View firstView;
            if (b != null) {
                firstView = b.arnLayout;
                if (firstView != null)
                    firstView.setVisibility(View.GONE);
            }

        }
        return Unit.INSTANCE;
    }
}
