package app.errors;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/** Error of a BSE onboarding step save (BrokerBseJsonRequest): hides the loader, shows the error. */
public final class JsonErrorListener implements Response.ErrorListener {
    public final BrokerBseOnBoardingActivity activity;

    public JsonErrorListener(BrokerBseOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.dismissLoader();
        ApiUtils.handleError(error, activity.session, activity.getApplicationContext(), "");
    }
}
