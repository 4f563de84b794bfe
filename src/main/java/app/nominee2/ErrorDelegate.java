/*
 * Handles a failed MFU onboarding save. It closes the loader dialog if one exists, clears a window
 * flag, and passes the error, the session and the application context to ApiUtils.handleError.
 */
package app.nominee2;

import android.content.Context;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback of the MFU onboarding save: the loader is closed, the window is touchable again
 * and the error goes to ApiUtils.handleError.
 */
public class ErrorDelegate implements Response.ErrorListener {
    public final MfuOnboardingActivity activity;

    public final int type;

    public ErrorDelegate(MfuOnboardingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        // getDialog can be null, for example when no loader was shown, so dismiss runs only on a
        // real dialog.
        if (this.activity.loader.getDialog() != null) {
            this.activity.loader.getDialog().dismiss();
        }
        this.activity.getWindow().clearFlags(16);
        UserSession userSession = this.activity.userSession;
        // A null session throws here, before handleError runs.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        ApiUtils.handleError(apiError, userSession, applicationContext, "");
    }
}
