/*
 * Reports Volley errors for SecondOnboardingFragment through ApiUtils.handleError, passing the
 * fragment's session and activity and an empty string.
 */
package app.dispatch;

import app.broker.onboarding.SecondOnboardingFragment;
import app.net.ApiUtils;

public final class ErrorDisplayListener implements com.android.volley.Response.ErrorListener {
    public final SecondOnboardingFragment fragment;

    public ErrorDisplayListener(SecondOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Nothing is reported once isAdded() is false on the fragment.
        if (!fragment.isAdded()) return;
        ApiUtils.handleError(error, fragment.session, fragment.activity, "");
    }
}
