/*
 * Handles the SIP form's string replies and errors; the kind set at construction picks the branch
 * a reply takes. An error of any kind goes to the shared handler with the fragment's session and
 * activity. Kind 1 fills the ARN list and its spinner. Kind 2 decides whether the picked scheme
 * goes on to loadSipDetails. A reply of any other kind is parsed and then ignored.
 */
package app.sip;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.account.AllowedTypeResponseListener;
import app.account.ButtonIdHandler;
import app.dialog.AlertDialogHelper;
import app.net.ApiUtils;

/**
 * The SIP form's replies by kind: 0 the SIP options' error, 1 the ARN list (result.data[].arnNo;
 * the picker shows only for more than one), 2 the allowed-type check (result.allowedInvestmentTypes;
 * an allowed scheme loads its SIP options, a refused one is cleared and told).
 */
public final class FormRequestCallback implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final GenderFragment fragment;

    public FormRequestCallback(int kind, GenderFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ApiUtils.handleError(error, fragment.userSession, fragment.activity, "");
    }

    @Override
    public final void onResponse(String response) {
        // A reply after detach is dropped before it touches binding or strings.
        if (!fragment.isAdded()) {
            return;
        }
        try {
            // A missing result throws in the branches below, and the catch leaves the form
            // unchanged.
            JSONObject result = new JSONObject(response).optJSONObject("result");
            if (kind == 1) {
                // A fresh list replaces the old one, so a repeated reply does not duplicate ARNs.
                fragment.arnList = new ArrayList<>();
                JSONArray data = result.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    fragment.arnList.add(data.getJSONObject(i));
                }
                // 0 is View.VISIBLE and 8 is View.GONE. With a single ARN the picker stays hidden
                // and selectedArn uses that entry.
                fragment.binding.arnLayout.setVisibility(fragment.arnList.size() > 1 ? 0 : 8);
                fragment.fillSpinner(fragment.binding.arnSpinner, fragment.arnList, "arnNo");
            } else if (kind == 2) {
                if (AllowedTypeResponseListener.containsType(result.getJSONArray("allowedInvestmentTypes"), fragment.investmentType)) {
                    fragment.loadSipDetails();
                    return;
                }
                // Clearing selectedScheme makes submit refuse until another scheme passes the
                // check.
                fragment.selectedScheme = null;
                new AlertDialogHelper(new ButtonIdHandler()).show(fragment.activity, fragment.getString(R.string.alert_dialog_error_txt), fragment.getString(R.string.alert_dialog_message_purchase_not_allowed), fragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
            }
        } catch (Exception ignored) {
        }
    }
}
