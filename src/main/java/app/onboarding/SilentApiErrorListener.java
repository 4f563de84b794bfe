/*
 * Volley error callback for onboarding requests that dismisses the activity's progress dialog and
 * passes the error, session and application context to ApiUtils.handleError. The int given at
 * construction selects a branch: values 0 to 3 also clear the window's not-touchable flag, while 4
 * and any other value leave the window flags as they are. Apart from that, all branches run the
 * same steps in the same order. OnBoardingJsonRequest2 takes an instance of this class as its
 * error listener.
 */
package app.onboarding;

import android.content.Context;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SilentApiErrorListener implements Response.ErrorListener {

    /**
     * Branch selector. The only difference in behaviour is whether the window flag is cleared,
     * which depends on whether the value is 0 to 3 or something else.
     */
    public final int type;
    /**
     * Activity supplying the dialog, window and session; a null one makes the first check in any
     * branch throw.
     */
    public final OnBoardingActivity activity;

    public SilentApiErrorListener(OnBoardingActivity onBoardingActivity, int i) {
        this.type = i;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        int context = this.type;
        OnBoardingActivity onboardingActivityContext = this.activity;
        switch (context) {
            case 0:
                // The dialog is dismissed before the error and session checks, so a missing
                // session still leaves the dialog closed when the NullPointerException is thrown.
                Intrinsics.checkNotNullParameter(onboardingActivityContext, "this$0");
                onboardingActivityContext.progressDialog.getDialog().dismiss();
                // 16 = FLAG_NOT_TOUCHABLE: make the window touchable again
                onboardingActivityContext.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession = onboardingActivityContext.session;
                // handleError needs the session. checkNotNull throws when the activity has none,
                // and the error is then never handled.
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = onboardingActivityContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession, applicationContext, "");
                return;
            // Cases 1 to 3 are line-for-line copies of case 0, so a change to one should be
            // mirrored in the others.
            case 1:
                Intrinsics.checkNotNullParameter(onboardingActivityContext, "this$0");
                onboardingActivityContext.progressDialog.getDialog().dismiss();
                onboardingActivityContext.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession2 = onboardingActivityContext.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = onboardingActivityContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession2, applicationContext2, "");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(onboardingActivityContext, "this$0");
                onboardingActivityContext.progressDialog.getDialog().dismiss();
                onboardingActivityContext.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession3 = onboardingActivityContext.session;
                Intrinsics.checkNotNull(userSession3);
                Context applicationContext3 = onboardingActivityContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession3, applicationContext3, "");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(onboardingActivityContext, "this$0");
                onboardingActivityContext.progressDialog.getDialog().dismiss();
                onboardingActivityContext.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession4 = onboardingActivityContext.session;
                Intrinsics.checkNotNull(userSession4);
                Context applicationContext4 = onboardingActivityContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession4, applicationContext4, "");
                return;
            // Case 4 keeps the dismiss and handleError steps but does not call clearFlags, so any
            // flags set on the window stay as they were.
            case 4:
                Intrinsics.checkNotNullParameter(onboardingActivityContext, "this$0");
                onboardingActivityContext.progressDialog.getDialog().dismiss();
                Intrinsics.checkNotNull(apiError);
                UserSession userSession5 = onboardingActivityContext.session;
                Intrinsics.checkNotNull(userSession5);
                Context applicationContext5 = onboardingActivityContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession5, applicationContext5, "");
                return;
            // Default, reached by any value other than 0 to 4, behaves exactly like case 4, with
            // no window flag change.
            default:
                Intrinsics.checkNotNullParameter(onboardingActivityContext, "this$0");
                onboardingActivityContext.progressDialog.getDialog().dismiss();
                Intrinsics.checkNotNull(apiError);
                UserSession userSession6 = onboardingActivityContext.session;
                Intrinsics.checkNotNull(userSession6);
                Context applicationContext6 = onboardingActivityContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession6, applicationContext6, "");
                return;
        }
    }
}
