/*
 * Handles the scheme list response by logging the call, closing the progress dialog, and then, on
 * status 0, appending every entry of result.data to the fragment's dataList and calling updateList
 * once. Any other status, or a missing result or data, leaves the list unchanged and skips
 * updateList.
 */
package app.account;

import android.app.Dialog;
import android.app.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ApiUrls;
import app.util.DateFormatter;

public final class ProgressDataListener implements com.android.volley.Response.Listener {
    public final ArnSelectionFragment fragment;
    public final String url;
    public final ProgressDialog dialog;

    @Override
    public final void onResponse(Object response) {
        String responseBody = (String) response;
        ArnSelectionFragment host = this.fragment;
        String requestUrl = this.url;
        String time = DateFormatter.format(System.currentTimeMillis());
        String api = ApiUrls.LIST_API;
        host.logApiCall(requestUrl, "GET REQ CONTAINS URL IN REQ", responseBody, time, api);
        // Dismissed after logging and before parsing, so it closes even when the body is not valid
        // JSON.
        Dialog progressDialog = this.dialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.optInt("status") == 0) {
                JSONArray dataArray = jsonObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    // Entries are appended without clearing dataList first, and a non-object entry
                    // is added as null.
                    this.fragment.dataList.add(dataArray.optJSONObject(i));
                }
                this.fragment.updateList();
            }
        } catch (Exception e) {
        }
    }

    public ProgressDataListener(ArnSelectionFragment fragment, String url, ProgressDialog dialog) {
        this.fragment = fragment;
        this.url = url;
        this.dialog = dialog;
    }
}
