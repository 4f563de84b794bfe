/*
 * Volley JSON reply listener for CreateNotificationFragment's send: it closes the progress dialog,
 * then, if the fragment is still added, branches on the reply's status field.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

import app.callbacks.CreateNotificationFragment;
import app.net.ProgressDialogHelper;
import lorvabex.activity.AppApplication;

/**
 * Reply of the broadcast (ApiUrls.SEND_NOTIFICATION_URL): status 0 shows the server's message and
 * the success dialog; any other status the server's message as a failure.
 */
public final class SendResponseListener implements Response.Listener<JSONObject> {
    public final CreateNotificationFragment fragment;

    public SendResponseListener(CreateNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Closed first so the dialog never stays up after the fragment has gone.
        ProgressDialogHelper.dismissSafely();
        // requireActivity below would throw once the fragment is detached, so a late reply is
        // ignored.
        if (!fragment.isAdded()) {
            return;
        }
        // optInt gives 0 when "status" is missing or not numeric, so a reply with no status takes
        // the success branch.
        if (response.optInt("status") == 0) {
            Toast.makeText(fragment.requireActivity(), response.optString("message"), Toast.LENGTH_LONG).show();
            // The success dialog is the fragment's own, tagged "broadcast"; a failure goes to the
            // app-wide dialog, tagged "message".
            fragment.showSuccessDialog("broadcast");
        } else {
            ((AppApplication) fragment.requireActivity().getApplication())
                    .showSessionDialog(fragment.requireActivity(), "Failed", response.optString("message"), "message");
        }
    }
}
