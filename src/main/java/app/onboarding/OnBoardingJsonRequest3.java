/*
 * Makes POST requests with a JSON body for the OnBoardingActivity, with results reported to a
 * KycSuccessCallback and errors to an OnBoardingErrorListener. Parsing is left to the base class,
 * and headers come from the activity's session.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;

public final class OnBoardingJsonRequest3 extends JsonObjectRequest
{
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequest3(String url, JSONObject jsonObject, OnBoardingActivity activity, KycSuccessCallback successCallback, OnBoardingErrorListener errorCallback)
    {
        // Method 1 is POST. The URL and body are taken as plain values, not through Ref holders.
        super(1, url, jsonObject, successCallback, errorCallback);
        this.activity = activity;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response)
    {

        // Delegates directly, with no ApiUtils.handleResponse step.
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders()
    {
        // The returned context is unused; the headers depend only on the session.
        activity.getApplicationContext();
        return ApiUtils.buildHeaders(activity.session);
    }

}
