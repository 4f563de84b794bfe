package app.listeners;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replies of the PAN/KYC step of BSE broker onboarding, by kind. Kind 0 is the exchange query
 * (a String): the broker's ARNs in result.data (each with "arnCode") fill the ARN spinner. Kind 1
 * is the PAN check (a JSONObject): on status 0 the PAN counts as verified, the name found for it
 * (result.data[0].name) fills the name field and only "Change PAN" can alter the PAN; otherwise
 * the message is shown under the PAN.
 */
public final class SuccessListener implements Response.Listener {
    public final BrokerBsePanKycFragment fragment;
    public final int kind;

    public SuccessListener(BrokerBsePanKycFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        if (!this.fragment.isAdded()) {
            return;
        }
        switch (this.kind) {
            case 0: {
                try {
                    JSONObject json = new JSONObject((String) response);
                    if (json.optInt("status") != 0) {
                        return;
                    }
                    JSONObject result = json.optJSONObject("result");
                    JSONArray data = result != null ? result.optJSONArray("data") : null;
                    ArrayList<JSONObject> items = new ArrayList<>();
                    ArrayList<String> arns = new ArrayList<>();
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        items.add(item);
                        arns.add(item.optString("arnCode"));
                    }
                    this.fragment.setJsonList(items);
                    this.fragment.populateArnSpinner(arns);
                } catch (Exception e) {
                    // a body that is not JSON leaves the spinner as it was
                }
                return;
            }
            default: {
                JSONObject json = (JSONObject) response;
                BrokerBsePanKycFragment f = this.fragment;
                f.binding.pbPanVerify.setVisibility(View.GONE);
                if (json.optInt("status") == 0) {
                    JSONObject result = json.optJSONObject("result");
                    JSONArray data = result != null ? result.optJSONArray("data") : null;
                    JSONObject first = data != null ? data.optJSONObject(0) : null;
                    if (first != null && first.optString("name").length() != 0) {
                        f.binding.etNameAsInpan.setText(first.optString("name"));
                    }
                    f.isPanVerified = true;
                    f.binding.etPanNumber.setEnabled(false);
                    f.binding.btnPanVerify.setVisibility(View.GONE);
                    f.binding.btnChangePan.setVisibility(View.VISIBLE);
                    f.binding.tvErrorPan.setText("");
                    f.binding.tvErrorPan.setVisibility(View.INVISIBLE);
                } else {
                    f.isPanVerified = false;
                    f.binding.etPanNumber.setEnabled(true);
                    f.binding.btnPanVerify.setVisibility(View.VISIBLE);
                    String message = json.optString("message");
                    f.binding.tvErrorPan.setText(message);
                    f.binding.tvErrorPan.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
