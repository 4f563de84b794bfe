/*
 * Volley error callback for requests sent from BrokerNseOnBoardingActivity. The int given at
 * construction decides how much screen cleanup runs before the error, the activity's
 * sessionManager and its application context go to ApiUtils.handleError. Type 0 only forwards the
 * error. Every other value first dismisses the progress dialog and clears the window flag, so the
 * screen accepts touches again.
 */
package app.broker.onboarding;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeErrorListener implements Response.ErrorListener {
    /**
     * 0 selects the forward-only branch. Any other value, for example 1 or 5, selects the branch
     * that also restores the screen.
     */
    public final int type;

    public final BrokerNseOnBoardingActivity activity;

    public NomineeErrorListener(BrokerNseOnBoardingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        switch (this.type) {
            case 0: {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                // A null VolleyError or a null sessionManager makes these checks throw a
                // NullPointerException before handleError runs. This branch never touches the
                // progress dialog or the window flag, so whatever state the caller left them in
                // remains.
                Intrinsics.checkNotNull(apiError);
                UserSession userSession = brokerNseOnBoardingActivity.sessionManager;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession, applicationContext, "");
                return;
            }
            default: {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity2, "this$0");
                // Dismissing the dialog and clearing the flag come before the null checks below,
                // so the screen is restored even if one of those checks throws.
                brokerNseOnBoardingActivity2.progressDialog.getDialog().dismiss();
                // Make the window touchable again
                brokerNseOnBoardingActivity2.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(apiError);
                UserSession userSession2 = brokerNseOnBoardingActivity2.sessionManager;
                Intrinsics.checkNotNull(userSession2);
                // The application context rather than the activity is passed, and a null context
                // throws here.
                Context applicationContext2 = brokerNseOnBoardingActivity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession2, applicationContext2, "");
                return;
            }
        }
    }
}
