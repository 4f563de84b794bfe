/*
 * Volley error callback for requests made by BrokerNseOnBoardingActivity. Whatever the type, it
 * dismisses the progress dialog, clears the window flag and then passes the error, the activity's
 * sessionManager and its application context to ApiUtils.handleError. The three switch branches
 * (0, 1 and any other value) run the same steps in the same order. This differs from
 * NomineeErrorListener, whose type 0 skips the dialog and flag steps.
 */
package app.broker.onboarding;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingErrorListener implements Response.ErrorListener, app.listeners2.ErrorCallbackListener {
    /**
     * Chooses the switch branch. All branches do identical work, so any value, for example 0, 1 or
     * 7, gives the same behaviour.
     */
    public final int type;

    public final BrokerNseOnBoardingActivity activity;

    public OnboardingErrorListener(BrokerNseOnBoardingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        switch (this.type) {
            case 0: {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                // The dialog is closed and the window flag cleared before the null checks. The
                // screen therefore recovers even if a null error or session makes a check throw.
                brokerNseOnBoardingActivity.progressDialog.getDialog().dismiss();
                // Make the window touchable again
                brokerNseOnBoardingActivity.getWindow().clearFlags(16);
                // handleError is called only with a non-null error and session. If either is null,
                // a NullPointerException is thrown here and nothing is reported.
                Intrinsics.checkNotNull(apiError);
                UserSession userSession = brokerNseOnBoardingActivity.sessionManager;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                // A null application context would throw here, after the dialog has already been
                // dismissed.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession, applicationContext, "");
                return;
            }
            case 1: {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity1 = this.activity;
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity1, "this$0");
                // Case 1 repeats case 0 step for step: dismiss, clear the same window flag, check,
                // then report.
                brokerNseOnBoardingActivity1.progressDialog.getDialog().dismiss();
                brokerNseOnBoardingActivity1.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession1 = brokerNseOnBoardingActivity1.sessionManager;
                Intrinsics.checkNotNull(userSession1);
                Context applicationContext1 = brokerNseOnBoardingActivity1.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession1, applicationContext1, "");
                return;
            }
            default: {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity2, "this$0");
                // Reached for any type other than 0 and 1, for example 2 or -1, and it also
                // matches case 0 exactly.
                brokerNseOnBoardingActivity2.progressDialog.getDialog().dismiss();
                brokerNseOnBoardingActivity2.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession2 = brokerNseOnBoardingActivity2.sessionManager;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = brokerNseOnBoardingActivity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                // As in the other branches, the activity's application context is passed rather
                // than the activity itself.
                ApiUtils.handleError(apiError, userSession2, applicationContext2, "");
                return;
            }
        }
    }
}
