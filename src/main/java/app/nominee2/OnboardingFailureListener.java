/*
 * Volley error listener for MfuOnboardingActivity requests. For every kind value it dismisses the
 * activity's loader, clears FLAG_NOT_TOUCHABLE so the window takes touches again, and passes the
 * error to ApiUtils.handleError with the session and application context. Kind 0 and the default
 * branch run the same steps in the same order. SubmitClickListener creates this listener with kind
 * 0.
 */
package app.nominee2;

import android.view.WindowManager;

import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFailureListener
        implements Response.ErrorListener {

    public final int kind;
    public final MfuOnboardingActivity activity;

    public OnboardingFailureListener(
            MfuOnboardingActivity activity,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        switch (kind) {

            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The loader closes first, so it goes away even if the null checks below throw.
                activity.loader.getDialog().dismiss();

                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );

                // A null error or a null userSession throws at these checks, and handleError is
                // then skipped.
                Intrinsics.checkNotNull(error);

                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);

                ApiUtils.handleError(error, session, activity.getApplicationContext(), "");
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.loader.getDialog().dismiss();

                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );

                Intrinsics.checkNotNull(error);

                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);

                ApiUtils.handleError(error, userSession, activity.getApplicationContext(), "");

                break;
            }
        }
    }
}
