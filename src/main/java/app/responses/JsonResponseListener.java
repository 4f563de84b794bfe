package app.responses;

import com.android.volley.Response;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import org.json.JSONObject;

/**
 * Reply to a BSE onboarding step save (BrokerBseJsonRequest): hands it to the activity, which opens
 * the next step or the documents.
 */
public final class JsonResponseListener implements Response.Listener<JSONObject> {
    public final BrokerBseOnBoardingActivity activity;
    public final String url;
    public final String requestBody;
    public final int next;

    public JsonResponseListener(BrokerBseOnBoardingActivity activity, String url, String requestBody, int next) {
        this.activity = activity;
        this.url = url;
        this.requestBody = requestBody;
        this.next = next;
    }

    @Override
    public final void onResponse(JSONObject response) {
        activity.onStepSaved(url, requestBody, response, next);
    }
}
