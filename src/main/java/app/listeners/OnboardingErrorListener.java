package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * Error of a BSE onboarding request. Kind 1 (the video KYC request of VideoKycClickListener):
 * closes the "Proceeding to Video KYC..." loader and shows the error through ApiUtils with the
 * activity's session.
 */
public final class OnboardingErrorListener implements Response.ErrorListener {
    public final BrokerBseOnBoardingActivity activity;
    public final int kind;

    public OnboardingErrorListener(BrokerBseOnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 1:
                if (activity.loader.getDialog() != null) {
                    activity.loader.getDialog().dismiss();
                }
                ApiUtils.handleError(error, activity.session, activity.getApplicationContext(), "");
                return;
            default:
                return;
        }
    }
}
