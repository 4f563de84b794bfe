/*
 * Handles a JSON reply that lists the allowed investment types and shows the matching option
 * controls on TransferHoldingActivity's binding. The type string chooses between the primary and
 * the secondary set of controls. A "G" entry shows and checks the growth checkbox and records "G"
 * in primaryOption or secondaryOption. A "D" entry shows the dividend layout and its option view.
 * A nonzero status shows the server message as a toast instead.
 */
package app.requests;

import android.view.View;
import android.widget.CompoundButton;

import databinding.TransferHoldingBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lorvabex.client.activity.TransferHoldingActivity;
import app.net.DateUtilsKt;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AllowedTypesResponseHandler extends Lambda implements Function1 {
    /**
     * "1" selects the primary controls; any other value, including null, selects the secondary
     * ones.
     */
    public final String type;
    public final TransferHoldingActivity activity;

    public AllowedTypesResponseHandler(TransferHoldingActivity activity, String str) {
        super(1);
        type = str;
        this.activity = activity;
    }

    /**
     * Parses the reply once, then walks the allowedInvestmentTypes array in order. Controls stay
     * visible after being shown, so order and duplicates do not change the result.
     */
    @Override
    public final Object invoke(Object obj) {
        String resp = (String) obj;
        Intrinsics.checkNotNullParameter(resp, "it");
        try {
            JSONObject jSONObject = new JSONObject(resp);
            // optInt returns 0 when "status" is missing, so a reply without a status takes the
            // success path.
            int optInt = jSONObject.optInt("status");
            TransferHoldingBinding binding;
            if (optInt == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                JSONObject data = optJSONObject != null ? optJSONObject.optJSONObject("data") : null;
                JSONArray optJSONArray = data != null ? data.optJSONArray("allowedInvestmentTypes") : null;
                // If result, data or allowedInvestmentTypes is missing or not the expected type,
                // no control changes and no toast is shown.
                if (optJSONArray != null) {
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        // Each entry is compared as text, and codes other than G and D are
                        // skipped. Example: ["G","D"] with type "2" makes growthOptionSecondary
                        // visible and checked and sets secondaryOption to "G". It also shows
                        // dividendLayoutSecondary and dividendOptionSecondary.
                        String optString = optJSONArray.optString(i, null);
                        if (Intrinsics.areEqual(optString, "G")) {
                            // A repeated "G" entry repeats the same show, check and assignment, so
                            // it has no further effect.
                            if (Intrinsics.areEqual(type, "1")) {
                                binding = activity.binding;
                                if (binding != null) {
                                    View view = binding.growthOptionPrimary;
                                    if (view != null) {
                                        view.setVisibility(0);
                                    }
                                }
                                binding = activity.binding;
                                CompoundButton checkBox = binding != null ? binding.growthOptionPrimary : null;
                                if (checkBox != null) {
                                    checkBox.setChecked(true);
                                }
                                activity.getClass();
                                activity.primaryOption = "G";
                            } else {
                                binding = activity.binding;
                                if (binding != null) {
                                    View view2 = binding.growthOptionSecondary;
                                    if (view2 != null) {
                                        view2.setVisibility(0);
                                    }
                                }
                                binding = activity.binding;
                                CompoundButton checkBox2 = binding != null ? binding.growthOptionSecondary : null;
                                if (checkBox2 != null) {
                                    checkBox2.setChecked(true);
                                }
                                activity.getClass();
                                activity.secondaryOption = "G";
                            }
                        } else if (Intrinsics.areEqual(optString, "D")) {
                            // The D path only changes visibility; it never sets primaryOption or
                            // secondaryOption.
                            View optionView;
                            if (Intrinsics.areEqual(type, "1")) {
                                binding = activity.binding;
                                if (binding != null) {
                                    View view3 = binding.dividendLayoutPrimary;
                                    if (view3 != null) {
                                        view3.setVisibility(0);
                                    }
                                }
                                binding = activity.binding;
                                optionView = binding != null ? binding.dividendOptionPrimary : null;
                                // When the binding or the option view is null, continue skips the
                                // setVisibility call below and moves to the next entry.
                                if (optionView == null) {
                                    continue;
                                }
                            } else {
                                binding = activity.binding;
                                if (binding != null) {
                                    View view5 = binding.dividendLayoutSecondary;
                                    if (view5 != null) {
                                        view5.setVisibility(0);
                                    }
                                }
                                binding = activity.binding;
                                optionView = binding != null ? binding.dividendOptionSecondary : null;
                                if (optionView == null) {
                                    continue;
                                }
                            }
                            optionView.setVisibility(0);
                        }
                    }
                }
            } else {
                // Any nonzero status leaves the option controls unchanged and only shows the
                // "message" text.
                DateUtilsKt.showToast(activity, jSONObject.optString("message"));
            }
        } catch (Exception unused) {
        }
        // Malformed JSON or a runtime error is swallowed by the catch above. Controls already
        // updated before the failure stay as they are, and Unit is returned either way.
        return Unit.INSTANCE;
    }
}
