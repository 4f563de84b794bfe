/*
 * Handles the reply to an invite request. It closes the progress dialog and parses the body as
 * JSON, and when status is 0 and result holds a non-empty inviteMessage, it opens a share chooser
 * with that text. Otherwise it sends a second GET, built from the session's domain and the appid
 * in params, under a new loading dialog. That reply goes to a DialogResponseHandler and its errors
 * to ErrorDismissListener. Any exception while parsing or sending is swallowed, so a malformed
 * body leaves nothing on screen.
 */
package app.family;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.tvs.allwinfinance.R;

import app.callbacks.DialogResponseHandler;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;

import java.net.URLDecoder;

import org.json.JSONObject;

public final class InviteResponseListener implements com.android.volley.Response.Listener {
    public final JSONObject params;
    public final ClientPresenter presenter;
    public final ProgressDialog progressDialog;

    public InviteResponseListener(ClientPresenter clientpresenter, ProgressDialog progressdialog, JSONObject jsonobject) {
        this.presenter = clientpresenter;
        this.progressDialog = progressdialog;
        this.params = jsonobject;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A missing status reads as 0 through optInt. If result is then missing, optJSONObject
            // gives null and the NullPointerException lands in the outer catch.
            if (jsonObject.optInt("status") == 0) {
                String optString = jsonObject.optJSONObject("result").optString("inviteMessage");
                if (!optString.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, this.presenter.context.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, optString);
                    ClientPresenter presenter = this.presenter;
                    presenter.context.startActivity(Intent.createChooser(intent, presenter.context.getString(R.string.txt_share_using)));
                    // Returning here keeps a shown share sheet from also starting the second
                    // request.
                    return;
                }
            }
            // Without an invite message, request again with the app id
            ClientPresenter owner = this.presenter;
            JSONObject requestParams = this.params;
            UserSession session = owner.session;
            // When the request is blocked, nothing further happens and no dialog is shown.
            if (!ApiUtils.isRequestBlocked(owner.context, session)) {
                ProgressDialog loadingDialog = ProgressDialog.show(owner.context, null, null, true, false);
                loadingDialog.setContentView(R.layout.progress_layout);
                // The transparent window background lets only the custom progress layout show.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                String url = "";
                try {
                    url = "https://" + owner.session.getDomainName() + owner.session.getHostSuffix() + ApiUrls.APP_PATH + "appid=" + requestParams.optString("appid");
                    url = URLDecoder.decode(url, "UTF-8");
                    url = ApiUtils.prepareUrl(owner.session, url);
                } catch (Exception ignored) {
                }
                // The loading dialog goes to both the response handler and the error listener, so
                // either path can close it.
                com.android.volley.Request request = new StringApiRequest(owner, url, new DialogResponseHandler(owner, loadingDialog, requestParams, 2), new ErrorDismissListener(owner, loadingDialog));
                // The policy shows the session dialog on a 401 and rethrows every error, so this
                // request is never retried. Caching is off, so each call reaches the server.
                request.setRetryPolicy(new SessionErrorRetryPolicy(owner));
                request.setShouldCache(false);
                AppApplication.requestQueue(owner.context).add(request);
            }
        } catch (Exception unused) {
        }
    }
}
