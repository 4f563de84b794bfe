/*
 * Applies an IFSC lookup reply to MfuBankFragment's bank form. Both callbacks hide the
 * progressIfsc spinner first. A status-0 reply stores its "result" object in bankDetailsJson. If
 * that object has content, the form is filled and bankVerified is set to true; if it is empty,
 * bankVerified is set to false and an error goes on the IFSC field. Any other status shows the
 * server's message as a toast.
 */
package app.nominee2;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.FragmentMfuBankBinding;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.UserSession;

/**
 * Handles both outcomes of the IFSC lookup for MfuBankFragment: onResponse() for the response body and onErrorResponse()
 * for a request error.
 */
public final class IfscLookupCallback implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final MfuBankFragment fragment;

    public IfscLookupCallback(MfuBankFragment mfuBankFragment) {
        this.fragment = mfuBankFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        MfuBankFragment mfuBankFragment = this.fragment;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuBankFragment, "this$0");
        ((FragmentMfuBankBinding) mfuBankFragment.requireBinding()).progressIfsc.setVisibility(8);
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt returns 0 when "status" is missing or not numeric, so a reply without a
            // status is handled as success.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // A missing or non-object "result" makes this check throw a NullPointerException,
                // which is not a JSONException, so the catch below does not absorb it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optJSONObject, "optJSONObject(...)");
                // bankDetailsJson is assigned before the emptiness check, so an empty object still
                // replaces any earlier lookup result.
                mfuBankFragment.bankDetailsJson = optJSONObject;
                // Example: {"status":0,"result":{}} has length 0 and falls through to the no-data
                // error. A result with any key takes the fill path.
                if (optJSONObject.length() != 0) {
                    mfuBankFragment.fillBankDetails(mfuBankFragment.bankDetailsJson);
                    mfuBankFragment.bankVerified = true;
                    TextInputLayout textInputLayout = ((FragmentMfuBankBinding) mfuBankFragment.requireBinding()).tilIfscCode;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIfscCode");
                    DateUtilsKt.clearError(textInputLayout);
                    return;
                }
                mfuBankFragment.bankVerified = false;
                TextInputLayout textInputLayout2 = ((FragmentMfuBankBinding) mfuBankFragment.requireBinding()).tilIfscCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilIfscCode");
                String k0 = fragment.getString(R.string.personal_details_erorr_no_data_found_against_ifsc);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(k0, "getString(...)");
                DateUtilsKt.showError(textInputLayout2, k0);
                return;
            }
            ((FragmentMfuBankBinding) mfuBankFragment.requireBinding()).progressIfsc.setVisibility(8);
            // Reached only for a nonzero status; bankVerified keeps whatever value an earlier
            // lookup left.
            DateUtilsKt.showFragmentToast(mfuBankFragment, jSONObject.optString("message"));
        } catch (JSONException e) {
            // A reply that isn't valid JSON leaves the form untouched but sets bankVerified to
            // false.
            mfuBankFragment.bankVerified = false;
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        MfuBankFragment mfuBankFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuBankFragment, "this$0");
        ((FragmentMfuBankBinding) mfuBankFragment.requireBinding()).progressIfsc.setVisibility(8);
        // A null error or a null session throws here, before handleError is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNull(volleyError);
        UserSession userSession = this.fragment.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Context mContext = this.fragment.context;
        // When context is null, the uninitialized-property exception for mContext is thrown and
        // handleError is skipped.
        if (mContext != null) {
            ApiUtils.handleError(volleyError, userSession, mContext, "");
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
