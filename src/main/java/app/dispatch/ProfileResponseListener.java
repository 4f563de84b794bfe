/*
 * Closes the progress dialog, if one was given, as soon as a response arrives. It then parses the
 * response and shows the server's "message" as a toast, but only when status is 0. Other statuses
 * and parse errors show nothing.
 */
package app.dispatch;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONObject;

public final class ProfileResponseListener implements com.android.volley.Response.Listener {
    public final PortfolioFragment owner;
    public final ProgressDialog progressDialog;

    public ProfileResponseListener(PortfolioFragment owner, ProgressDialog progressDialog) {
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
