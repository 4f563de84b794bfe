/*
 * Success side of SipArnRequest for FragmentBase screens. It logs the call and closes the dialog.
 * On status 0 it appends each entry of result.data to dataList and then calls updateList once.
 * Other statuses and parse failures leave the list as it was.
 */
package app.account;

import android.app.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ApiUrls;
import app.util.DateFormatter;

public final class SipArnListResponseListener implements com.android.volley.Response.Listener {
    public final FragmentBase fragment;
    public final String url;
    public final ProgressDialog dialog;

    @Override
    public final void onResponse(Object response) {
        String responseBody = (String) response;
        FragmentBase.logApiCall(this.fragment, this.url, "GET REQ Contains REQ in URL", responseBody, DateFormatter.format(System.currentTimeMillis()), ApiUrls.LIST_API);
        // Closed before parsing, so an unreadable body still clears the dialog.
        ProgressDialog progressDialog = this.dialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.optInt("status") == 0) {
                JSONArray dataArray = jsonObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    // Appended, not replaced, so repeated responses add to the rows already held.
                    // Non-object entries go in as null.
                    this.fragment.dataList.add(dataArray.optJSONObject(i));
                }
                this.fragment.updateList();
            }
        } catch (Exception e) {
        }
    }

    public SipArnListResponseListener(FragmentBase fragment, String url, ProgressDialog dialog) {
        this.fragment = fragment;
        this.url = url;
        this.dialog = dialog;
    }
}
