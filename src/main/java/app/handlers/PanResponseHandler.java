package app.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.BrokerPersonalBinding;
import app.listeners.BsePersonalInfoFragment;

/**
 * Reply of a joint holder's PAN check ("jh1" or "jh2") in the BSE personal info step. The
 * holder's progress bar hides and the PAN field can be edited again. The first record of
 * result.data carries the KYC status: "0" (KYC done) clears the PAN error, fills the holder's
 * name from "AppName" and locks it; "-1" shows the record's message under the PAN and unlocks the
 * name. Any other reply status shows the server message under the PAN. requestBody is the body
 * that was sent ({"panNo": [pan], "selectedUser": ...}).
 */
public final class PanResponseHandler implements Response.Listener<JSONObject> {
    public final BsePersonalInfoFragment fragment;
    public final String holderType;
    public final JSONObject requestBody;

    public PanResponseHandler(BsePersonalInfoFragment fragment, String holderType, JSONObject requestBody) {
        this.fragment = fragment;
        this.holderType = holderType;
        this.requestBody = requestBody;
    }

    @Override
    public final void onResponse(JSONObject response) {
        if (!this.fragment.isAdded()) {
            return;
        }
        BrokerPersonalBinding binding = this.fragment.binding;
        boolean first = "jh1".equals(this.holderType);
        ProgressBar progressBar = first ? binding.progressJh1Pan : binding.progressJh2Pan;
        EditText panEdit = first ? binding.etJh1Pan : binding.etJh2Pan;
        EditText nameEdit = first ? binding.etJh1Name : binding.etJh2Name;
        TextView panError = first ? binding.tvJh1PanError : binding.tvJh2PanError;
        progressBar.setVisibility(View.GONE);
        panEdit.setEnabled(true);
        if (response.optInt("status") != 0) {
            panError.setText(response.optString("message"));
            panError.setVisibility(View.VISIBLE);
            return;
        }
        JSONObject result = response.optJSONObject("result");
        JSONArray data = result != null ? result.optJSONArray("data") : null;
        JSONObject record = data != null ? data.optJSONObject(0) : null;
        if (record == null) {
            return;
        }
        String kycStatus = record.optString("Kyc_Status");
        String appName = record.optString("AppName");
        if (appName.length() != 0) {
            nameEdit.setText(appName);
        }
        if ("0".equals(kycStatus)) {
            panError.setText("");
            panError.setVisibility(View.INVISIBLE);
            nameEdit.setEnabled(false);
        } else if ("-1".equals(kycStatus)) {
            panError.setText(record.optString("message"));
            panError.setVisibility(View.VISIBLE);
            nameEdit.setEnabled(true);
        }
    }
}
