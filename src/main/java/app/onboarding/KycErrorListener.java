package app.onboarding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.net.ApiUtils;
import app.net.UserSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error of an onboarding save (the NSE step-1 save uses step 2): closes the progress dialog,
 * makes the window touchable again and reports the error through ApiUtils.handleError.
 */
public final class KycErrorListener implements Response.ErrorListener {
    public final OnBoardingActivity activity;
    public final int step;

    public KycErrorListener(OnBoardingActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.getDialog().dismiss();
        // 16 = FLAG_NOT_TOUCHABLE, set while the dialog shows
        activity.getWindow().clearFlags(16);
        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        ApiUtils.handleError(error, session, activity.getApplicationContext(), "");
    }
}
