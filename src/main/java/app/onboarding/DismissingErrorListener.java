/*
 * Handles a failed OnboardingFragment request by closing its progress dialog and then passing the
 * error to ApiUtils.handleError with the fragment's session and request context.
 */
package app.onboarding;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

public final class DismissingErrorListener implements Response.ErrorListener {

    public final OnboardingFragment fragment;
    public final ProgressDialog progressDialog;

    public DismissingErrorListener(OnboardingFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // The dialog is closed first, so it is already gone whatever handleError then does.
        progressDialog.dismiss();
        ApiUtils.handleError(e, fragment.userSession, fragment.getRequestContext(), "");
    }
}
