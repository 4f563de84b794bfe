package onboarding;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback of the IIN status request: the activity's overlay (if showing) is closed, the
 * window is touchable again and the error goes to ApiUtils.handleError.
 */
public final class IinStatusFailureListener implements Response.ErrorListener {
    public final BrokerNseOnBoardingActivity activity;

    public final int type;

    public IinStatusFailureListener(BrokerNseOnBoardingActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        if (this.activity.progressDialog.getDialog() != null) {
            this.activity.progressDialog.getDialog().dismiss();
        }
        // Make the window touchable again
        this.activity.getWindow().clearFlags(16);
        UserSession userSession = this.activity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        ApiUtils.handleError(apiError, userSession, applicationContext, "");
    }
}
