package app.broker.onboarding;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import h3.q_2;
import h3.v_2;
import pf.j_2;

/**
 * Error callback with two behaviors. Type 0 only passes the error on and leaves the progress
 * dialog and window state untouched. Other types first dismiss the dialog and restore touch.
 */
public final class NomineeErrorListener implements q_2.a_2 {
    public final int type;

    public final BrokerNseOnBoardingActivity activity;

    public NomineeErrorListener(BrokerNseOnBoardingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void f(v_2 apiError) {
        switch (this.type) {
            case 0: {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
                int i = BrokerNseOnBoardingActivity.companionValue;
                j_2.e(brokerNseOnBoardingActivity, "this$0");
                // No dialog dismissal here, so a caller using type 0 must not rely on this
                // callback to close one.
                j_2.b(apiError);
                UserSession userSession = brokerNseOnBoardingActivity.sessionManager;
                j_2.b(userSession);
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                j_2.d(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession, applicationContext, "");
                return;
            }
            default: {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity2 = this.activity;
                int i2 = BrokerNseOnBoardingActivity.companionValue;
                j_2.e(brokerNseOnBoardingActivity2, "this$0");
                // This runs before error handling, so the screen is usable again even if a later
                // call throws.
                brokerNseOnBoardingActivity2.progressDialog.getDialog().dismiss();
                // Make the window touchable again
                brokerNseOnBoardingActivity2.getWindow().clearFlags(16);
                j_2.b(apiError);
                UserSession userSession2 = brokerNseOnBoardingActivity2.sessionManager;
                j_2.b(userSession2);
                Context applicationContext2 = brokerNseOnBoardingActivity2.getApplicationContext();
                j_2.d(applicationContext2, "getApplicationContext(...)");
                ApiUtils.handleError(apiError, userSession2, applicationContext2, "");
                return;
            }
        }
    }
}
