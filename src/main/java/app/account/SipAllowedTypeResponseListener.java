/*
 * Checks the chosen scheme's allowed investment types once the details request returns, for
 * FragmentBase screens. After logging, status 0 stores the result in schemeDetails and tests
 * investmentType with AllowedTypeResponseListener.containsType. A match shows the scheme name and
 * then calls updateSchemeViews and loadSchemeDetails in that order. A refusal clears
 * selectedScheme and shows the purchase-not-allowed dialog.
 */
package app.account;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.dialog.AlertDialogHelper;
import app.net.ApiUrls;
import app.util.DateFormatter;

public final class SipAllowedTypeResponseListener implements com.android.volley.Response.Listener {
    public final FragmentBase fragment;
    public final String url;

    @Override
    public final void onResponse(Object response) {
        String responseBody = (String) response;
        FragmentBase.logApiCall(this.fragment, this.url, "Get Req contains Req in URL", responseBody, DateFormatter.format(System.currentTimeMillis()), ApiUrls.DETAILS_API);
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.optInt("status") == 0) {
                // Set before the check, so it keeps a refused scheme's details too.
                this.fragment.schemeDetails = jsonObject.optJSONObject("result");
                // Each array entry is compared for an exact match with investmentType.
                // A null investmentType throws, and the exception is swallowed.
                if (AllowedTypeResponseListener.containsType(this.fragment.schemeDetails.getJSONArray("allowedInvestmentTypes"), this.fragment.investmentType)) {
                    FragmentBase fragmentBase = this.fragment;
                    fragmentBase.tvSchemeName.setText(fragmentBase.selectedScheme.optString("name"));
                    // Runs after the name is shown and before loadSchemeDetails; neither call
                    // happens for a refused type.
                    this.fragment.updateSchemeViews();
                    this.fragment.loadSchemeDetails();
                    return;
                }
                FragmentBase fragmentBase = this.fragment;
                // The refused scheme stops being the selection. The dialog's button handler here
                // is ButtonIdHandler, not ButtonIdClickHandler.
                fragmentBase.selectedScheme = null;
                new AlertDialogHelper(new ButtonIdHandler()).show(fragmentBase.context, fragmentBase.getString(R.string.alert_dialog_error_txt), fragmentBase.getString(R.string.alert_dialog_message_purchase_not_allowed), fragmentBase.getString(R.string.alert_dialog_btn_txt), "", true, false);
                return;
            }
            jsonObject.optInt("status");
        } catch (Exception e) {
        }
    }

    public SipAllowedTypeResponseListener(FragmentBase fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
}
