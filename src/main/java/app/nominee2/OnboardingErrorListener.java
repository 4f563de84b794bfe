/*
 * Volley error listener for MfuOnboardingActivity requests. Kind decides how much UI cleanup
 * happens before the error goes to ApiUtils.handleError, together with the activity's session and
 * application context. Kind 0 dismisses the loader and makes the window take touches again. Kind 1
 * only reports the error. Any other kind dismisses the loader but leaves the window flags as they
 * are.
 */
package app.nominee2;

import android.view.WindowManager;

import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingErrorListener
        implements Response.ErrorListener {

    public final int kind;
    public final MfuOnboardingActivity activity;

    public OnboardingErrorListener(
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
                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );

                activity.loader.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the window receive touch events again. If the
                // flag was not set, this has no effect.
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams
                                .FLAG_NOT_TOUCHABLE
                );

                // A null error or a null userSession throws here, before handleError is reached.
                // By that point in kind 0 the loader has already been dismissed.
                Intrinsics.checkNotNull(error);
                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);
                ApiUtils.handleError(
                        error,
                        session,
                        activity.getApplicationContext(),
                        ""
                );
                break;
            }

            // This kind neither closes the loader nor restores touch input. It only passes the
            // error on.
            case 1: {
                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );

                Intrinsics.checkNotNull(error);
                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);
                ApiUtils.handleError(
                        error,
                        session,
                        activity.getApplicationContext(),
                        ""
                );
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );

                // Unlike kind 0, this kind leaves the window flags unchanged, so a
                // FLAG_NOT_TOUCHABLE set elsewhere stays in force.
                activity.loader.getDialog().dismiss();

                Intrinsics.checkNotNull(error);
                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);
                ApiUtils.handleError(
                        error,
                        session,
                        activity.getApplicationContext(),
                        ""
                );
                break;
            }
        }
    }
}
