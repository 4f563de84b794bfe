/*
 * Closes the progress dialog, if present, when a response arrives. It then shows the server's
 * "message" as a toast only when status is 0. Other statuses and JSON parse failures show nothing.
 */
package app.dispatch;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONObject;

public final class ResponseToastListener implements com.android.volley.Response.Listener {
    public final PortfolioDetailFragment owner;
    public final ProgressDialog progressDialog;

    public ResponseToastListener(PortfolioDetailFragment owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        if (progressDialog != null) progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(json);
            if (jSONObject.optInt("status") == 0) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(owner.context, jSONObject.optString("message"), 0).show();
            }
        } catch (Exception unused) {
        }
    }
}
