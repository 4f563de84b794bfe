/*
 * Checks whether the chosen scheme allows the current investment type once the details request
 * succeeds. The body is logged through logApiCall and then parsed. With status 0 the result is
 * stored in schemeDetails, and its allowedInvestmentTypes array is searched with containsType. A
 * match writes the scheme's name into tvSchemeName; otherwise selectedScheme is cleared and a
 * purchase-not-allowed dialog is shown.
 */
package app.account;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dialog.AlertDialogHelper;
import app.net.ApiUrls;
import app.util.DateFormatter;

public final class AllowedTypeResponseListener implements com.android.volley.Response.Listener {
    public final ArnSelectionFragment fragment;
    public final String url;

    @Override
    public final void onResponse(Object response) {
        String responseBody = (String) response;
        ArnSelectionFragment host = this.fragment;
        String requestUrl = this.url;
        // The logged time is taken when the response arrives.
        String time = DateFormatter.format(System.currentTimeMillis());
        String api = ApiUrls.DETAILS_API;
        host.logApiCall(requestUrl, "GET REQ CONTAINS URL IN REQ", responseBody, time, api);
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.optInt("status") == 0) {
                // Stored before the type check, so a refused scheme's details stay in
                // schemeDetails while selectedScheme is cleared.
                this.fragment.schemeDetails = jsonObject.optJSONObject("result");
                // Each array element is compared exactly. A null investmentType throws when the
                // array is non-empty, and the exception is swallowed below.
                if (containsType(this.fragment.schemeDetails.getJSONArray("allowedInvestmentTypes"),
                        this.fragment.investmentType)) {
                    ArnSelectionFragment selection = this.fragment;
                    // If selectedScheme is null, the NullPointerException is swallowed by the
                    // catch below and no name is shown. A missing "name" key gives an empty name.
                    selection.tvSchemeName.setText(selection.selectedScheme.optString("name"));
                } else {
                    ArnSelectionFragment selection = this.fragment;
                    selection.selectedScheme = null;
                    new AlertDialogHelper(new ButtonIdClickHandler())
                            .show(selection.context, selection.getString(R.string.alert_dialog_error_txt),
                            selection.getString(R.string.alert_dialog_message_purchase_not_allowed),
                            selection.getString(R.string.alert_dialog_btn_txt), "", true, false);
                }
            } else {
                jsonObject.optInt("status");
            }
        } catch (Exception e) {
        }
    }

    /** Whether one entry of the allowed types is exactly the type. */
    public static boolean containsType(JSONArray types, String type) {
        // Linear scan that stops at the first match, so an empty array returns false. optString
        // turns a non-string entry into its text, so 5 is compared as "5".
        for (int i = 0; i < types.length(); i++) {
            if (type.equals(types.optString(i))) {
                return true;
            }
        }
        return false;
    }

    public AllowedTypeResponseListener(ArnSelectionFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
}
