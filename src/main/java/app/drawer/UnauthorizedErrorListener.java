/*
 * Volley retry policy for MainFragment requests that never retries. retry raises the
 * session-expired dialog through AppApplication on a 401 and then rethrows the error.
 */
package app.drawer;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class UnauthorizedErrorListener implements RetryPolicy {

    public final MainFragment fragment;

    public UnauthorizedErrorListener(MainFragment mainFragment){
        this.fragment = mainFragment;
    }

    @Override
    public final void retry(VolleyError apiError) throws VolleyError {
        Intrinsics.checkNotNullParameter(apiError, "error");
        // A missing networkResponse (no HTTP response at all) or a null application throws inside
        // this try and is swallowed. No dialog appears, but the error is still rethrown.
        try {
            // HTTP 401: the session is no longer valid
            if (apiError.networkResponse.statusCode == 401) {
                AppApplication appApplication = fragment.application;
                Intrinsics.checkNotNull(appApplication);
                appApplication.showSessionDialog(fragment.context, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
        } catch (Exception unused) {
        }
        // Hand the error back to Volley so the request ends instead of being retried.
        throw apiError;
    }

    /**
     * 50,000 ms, so each attempt may wait 50 seconds before timing out.
     */
    @Override
    public final int getCurrentTimeout() { return 50000;}

    @Override
    public final int getCurrentRetryCount() { return 50000;}
}
