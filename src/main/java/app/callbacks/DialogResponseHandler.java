/*
 * Closes the dialog first for every kind, so it goes away even when nothing else happens. For kind
 * 2 the reply is parsed as JSON, result.inviteMessage is read, and a plain-text share chooser is
 * started through the presenter's context, which also supplies the strings.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.family.ClientPresenter;

/**
 * The reply to a request made behind a loading dialog: the dialog closes, then kind 2 (the
 * broker's app details asked for a client invitation, ClientPresenter) shares the invitation
 * text of the reply, or shows the server's message.
 */
public final class DialogResponseHandler implements Response.Listener<String> {
    public final Object owner;
    public final Dialog dialog;
    public final JSONObject params;
    public final int kind;

    public DialogResponseHandler(Object owner, Dialog dialog, JSONObject params, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        // A null dialog is allowed and simply skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (kind != 2) {
            return;
        }
        ClientPresenter presenter = (ClientPresenter) owner;
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            // A missing result or inviteMessage gives an empty string, so a status 0 reply with no
            // text still falls through to the message toast.
            String invitation = result != null ? result.optString("inviteMessage") : "";
            if (json.optInt("status") == 0 && !invitation.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, presenter.context.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, invitation);
                presenter.context.startActivity(Intent.createChooser(intent, presenter.context.getString(R.string.txt_share_using)));
            } else {
                Toast.makeText(presenter.context, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Catching Exception covers a reply that is not JSON as well as any failure starting
            // the chooser; the user then sees a fixed toast instead of the server message.
            Log.e("DialogResponseHandler", "Could not share the invitation", e);
            Toast.makeText(presenter.context, "Unable to share the invitation", Toast.LENGTH_LONG).show();
        }
    }
}
