/*
 * Handles a Volley error by kind; only kind 14 acts. It closes the MFU onboarding activity's
 * loader dialog and hands the error, the activity's session and the application context to the
 * shared error handler. Every other kind ignores the error.
 */
package app.listeners2;

import android.content.Context;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback whose target depends on the kind. Kind 14: the MFU video KYC request; the
 * loader is closed and the error goes to ApiUtils.handleError.
 */
public final class SessionResponseListener implements Response.ErrorListener {
    public final int kind;

    public final Object target;

    public SessionResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        switch (this.kind) {
            case 14: {
                MfuOnboardingActivity activity = (MfuOnboardingActivity) this.target;
                if (activity.loader.getDialog() != null) {
                    activity.loader.getDialog().dismiss();
                }
                UserSession userSession = activity.userSession;
                // Throws NullPointerException when the activity has no session, so handleError is
                // never called with a null session.
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                ApiUtils.handleError(apiError, userSession, applicationContext, "");
                return;
            }
            default:
                return;
        }
    }
}
