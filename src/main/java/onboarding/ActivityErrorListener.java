package onboarding;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback of the NSE onboarding activity's GET requests. Type 0 (application details, sent
 * with the progress dialog showing) closes that dialog first; type 1 (onboarding details, sent
 * without one) only hands the error on.
 */
public final class ActivityErrorListener implements Response.ErrorListener {
    public final BrokerNseOnBoardingActivity activity;

    public final int type;

    public ActivityErrorListener(BrokerNseOnBoardingActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        switch (this.type) {
            case 0: {
                ProgressDialogHelper.dismiss();
                UserSession userSession = this.activity.sessionManager;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = this.activity.getApplicationContext();
                ApiUtils.handleError(apiError, userSession, applicationContext, "");
                return;
            }
            default: {
                UserSession userSession = this.activity.sessionManager;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = this.activity.getApplicationContext();
                ApiUtils.handleError(apiError, userSession, applicationContext, "");
                return;
            }
        }
    }
}
