/*
 * Passes any Volley error from an OnboardingFragment request to ApiUtils.handleError with the
 * fragment's session, request context and an empty string. Unlike DismissingErrorListener, it
 * closes no progress dialog.
 */
package app.onboarding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

public final class FetchErrorListener implements Response.ErrorListener {

    public final OnboardingFragment fragment;

    public FetchErrorListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        ApiUtils.handleError(e, fragment.userSession, fragment.getRequestContext(), "");
    }
}
