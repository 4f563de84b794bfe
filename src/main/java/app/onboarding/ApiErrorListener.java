/*
 * Volley error callback for the onboarding screen. When a request fails, it dismisses the
 * activity's progress dialog, makes the window touchable again, and hands the error, the
 * activity's session and its application context to ApiUtils.handleError. The int given at
 * construction picks a switch branch, and every branch, including the default, runs the same
 * steps, so any value behaves alike. Both fields are fixed at construction and read on each
 * callback.
 */
package app.onboarding;

import android.content.Context;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorListener implements Response.ErrorListener {

    /**
     * Branch selector read in onErrorResponse. Values 0 to 3 have their own cases and any other
     * value falls to default, with the same effect in all of them.
     */
    public final int type;
    /**
     * Activity whose dialog, window and session the callback uses. A null activity makes the first
     * check in every branch throw before anything is dismissed.
     */
    public final OnBoardingActivity activity;

    public ApiErrorListener(OnBoardingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        int context = this.type;
        OnBoardingActivity onboardingActivityContext = this.activity;
        switch (context) {
            case 0:
                // Dismissal and the window-flag reset come before the null checks on the error and
                // the session, so the screen is unlocked even when one of those checks throws.
                Intrinsics.checkNotNullParameter(onboardingActivityContext, "this$0");
                onboardingActivityContext.progressDialog.getDialog().dismiss();
                // 16 = FLAG_NOT_TOUCHABLE: make the window touchable again
                onboardingActivityContext.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession = onboardingActivityContext.session;
                // ApiUtils.handleError needs a non-null session. If the activity has none,
                // checkNotNull throws a NullPointerException here and the error is never handed
                // on.
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = onboardingActivityContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession, applicationContext, "");
                return;
            // Cases 1, 2, 3 and default repeat case 0 line for line, so a change to the error
            // handling has to be made in all five branches to keep them alike.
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
            default:
                Intrinsics.checkNotNullParameter(onboardingActivityContext, "this$0");
                onboardingActivityContext.progressDialog.getDialog().dismiss();
                onboardingActivityContext.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession5 = onboardingActivityContext.session;
                Intrinsics.checkNotNull(userSession5);
                Context applicationContext5 = onboardingActivityContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession5, applicationContext5, "");
                return;
        }
    }
}
