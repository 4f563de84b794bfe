package app.listeners2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broker.onboarding.PersonalInfoFragment;
import app.databinding.KycBinding;
import app.net.DateUtilsKt;
import com.android.volley.Response;

/**
 * Reply of a joint holder's PAN check ("jh1" or "jh2"). The progress bar hides and the PAN field
 * can be edited again. The first record of result.data carries the KYC status: "0" (KYC done)
 * shows its message as green helper text, fills the holder's name from "AppName" and locks it;
 * "-1" shows the message as the PAN error and unlocks the name. Any other status shows the
 * server message as the PAN error.
 */
public final class JointPanResponseListener implements Response.Listener<JSONObject> {
    public final PersonalInfoFragment fragment;

    public final int kind;

    public final String holderType;

    public JointPanResponseListener(PersonalInfoFragment fragment, int kind, String holderType) {
        this.fragment = fragment;
        this.kind = kind;
        this.holderType = holderType;
    }

    @Override
    public final void onResponse(JSONObject response) {
        KycBinding binding = this.fragment.binding;
        boolean first = "jh1".equals(this.holderType);
        ProgressBar progressBar = first ? binding.pbPanJoint1 : binding.pbPanJoint2;
        EditText panEdit = first ? binding.etPanJoint1 : binding.etPanJoint2;
        EditText nameEdit = first ? binding.etNameJoint1 : binding.etNameJoint2;
        TextInputLayout panLayout = first ? binding.tilPanJoint1 : binding.tilPanJoint2;
        progressBar.setVisibility(View.GONE);
        panEdit.setEnabled(true);
        try {
            if (response.optInt("status") != 0) {
                DateUtilsKt.showError(panLayout, response.optString("message"));
                return;
            }
            JSONObject result = response.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            JSONObject record = data != null && data.length() > 0 ? data.getJSONObject(0) : null;
            if (record == null) {
                return;
            }
            String message = record.optString("message");
            String kycStatus = record.optString("Kyc_Status");
            String appName = record.optString("AppName");
            if (appName.length() != 0) {
                nameEdit.setText(appName);
            }
            if ("0".equals(kycStatus)) {
                DateUtilsKt.clearError(panLayout);
                ColorStateList green = ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorVerifiedGreen));
                DateUtilsKt.showHelperText(panLayout, message, green);
                nameEdit.setEnabled(false);
            } else if ("-1".equals(kycStatus)) {
                DateUtilsKt.showError(panLayout, message);
                DateUtilsKt.clearHelperText(panLayout);
                nameEdit.setEnabled(true);
            }
        } catch (Exception e) {
        }
    }
}
