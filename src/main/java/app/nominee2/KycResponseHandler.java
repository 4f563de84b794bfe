/*
 * Handles the JSON reply of a PAN KYC lookup for MfuPanKycFragment. A nonzero status hides the
 * progress bar, re-enables the PAN field and toasts "message". Status 0 reads the first entry of
 * result.data, stores its Kyc_Status in the fragment's searchText, fills the name field from
 * AppName when present and styles the PAN field by that status. Any exception inside is caught and
 * dropped, so the callback still returns Unit.
 */
package app.nominee2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KycResponseHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<org.json.JSONObject, kotlin.Unit> {
    /**
     * The views the reply updates, passed in by the caller rather than read from the fragment's
     * binding.
     */
    public final TextInputEditText $nameEdit;
    public final TextInputEditText $panEdit;
    public final TextInputLayout $panInputLayout;
    public final ProgressBar $progressBar;
    public final MfuPanKycFragment fragment;

    public KycResponseHandler(MfuPanKycFragment owner, TextInputEditText nameEdit, TextInputLayout panInputLayout, ProgressBar progressBar, TextInputEditText panEdit) {
        super(1);
        this.fragment = owner;
        this.$nameEdit = nameEdit;
        this.$panInputLayout = panInputLayout;
        this.$progressBar = progressBar;
        this.$panEdit = panEdit;
    }

    @Override
    public final kotlin.Unit invoke(org.json.JSONObject obj) {
        String string;
        JSONArray jSONArray;
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "response");
        try {
            if (jSONObject.optInt("status") != 0) {
                this.$progressBar.setVisibility(8);
                this.$panEdit.setEnabled(true);
                DateUtilsKt.showFragmentToast(this.fragment, jSONObject.optString("message"));
            } else {
                // A missing result or data falls back to an empty array, which leaves jSONObject2
                // null; this path never touches the progress bar or the PAN field's enabled state.
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    jSONArray = optJSONObject.optJSONArray("data");
                } else {
                    jSONArray = null;
                }
                if (jSONArray == null) {
                    jSONArray = new JSONArray();
                }
                JSONObject jSONObject2 = null;
                if (jSONArray.length() > 0) {
                    jSONObject2 = jSONArray.getJSONObject(0);
                }
                // optString does not return null, so string is the entry's message (or "" when
                // that key is absent) and is "" whenever there is no entry.
                if (jSONObject2 != null && (string = jSONObject2.optString("message")) != null) {
                    jSONObject2.optString("panNo");
                } else {
                    string = "";
                }
                // Example: Kyc_Status stored as the number 0 reads as "0" through optString; a
                // missing entry or key gives "".
                this.fragment.searchText = jSONObject2 != null ? jSONObject2.optString("Kyc_Status") : "";
                String appName = jSONObject2 != null ? jSONObject2.optString("AppName") : null;
                // The name field keeps its current text when AppName is absent or empty.
                if (appName != null && appName.length() != 0) {
                    TextView nameView = this.$nameEdit;
                    Intrinsics.checkNotNull(jSONObject2);
                    nameView.setText(jSONObject2.optString("AppName"));
                }
                MfuPanKycFragment mfuPanKycFragment = this.fragment;
                String str2 = mfuPanKycFragment.searchText;
                // Only "0" and "-1" change anything; any other value, "" included, leaves the
                // error, helper text and name field's enabled state as they were.
                if (Intrinsics.areEqual(str2, "0")) {
                    DateUtilsKt.clearError(this.$panInputLayout);
                    TextInputLayout textInputLayout = this.$panInputLayout;
                    Context context = mfuPanKycFragment.requireContext();
                    ColorStateList valueOf = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
                    // For "0" the message appears as green helper text and the name field is
                    // locked; "-1" below shows it as an error and unlocks the name field.
                    DateUtilsKt.showHelperText(textInputLayout, string, valueOf);
                    this.$nameEdit.setEnabled(false);
                } else if (Intrinsics.areEqual(str2, "-1")) {
                    DateUtilsKt.showError(this.$panInputLayout, string);
                    DateUtilsKt.clearHelperText(this.$panInputLayout);
                    this.$nameEdit.setEnabled(true);
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
