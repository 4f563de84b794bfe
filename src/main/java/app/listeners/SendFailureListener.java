/*
 * Volley error listener for CreateNotificationFragment's request: it closes the shared progress
 * dialog and, only while the fragment is attached, passes the error to ApiUtils.handleError with
 * the user's session.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.callbacks.CreateNotificationFragment;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

/** Error of the broadcast: the progress closes and the error is handled. */
public final class SendFailureListener implements Response.ErrorListener {
    public final CreateNotificationFragment fragment;

    public SendFailureListener(CreateNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed before the isAdded check so the dialog closes even after the fragment is
        // detached.
        ProgressDialogHelper.dismissSafely();
        // requireContext and requireActivity throw on a detached fragment, so a late error is
        // dropped here.
        if (fragment.isAdded()) {
            ApiUtils.handleError(error, UserSession.getInstance(fragment.requireContext()), fragment.requireActivity(), "");
        }
    }
}
