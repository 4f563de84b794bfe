/*
 * Makes POST requests with a JSON body for the OnBoardingActivity, with results going to a
 * ToggleListener and errors to a SilentApiErrorListener. Parsing is the base JsonObjectRequest
 * behaviour, and headers are built from activity.session.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;

public final class OnBoardingJsonRequestB extends JsonObjectRequest
{
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequestB(String url, JSONObject jsonObject, OnBoardingActivity activity, ToggleListener successCallback, SilentApiErrorListener errorCallback)
    {
        // Method 1 is POST. The URL and body are given directly by the caller.
        super(1, url, jsonObject, successCallback, errorCallback);
        this.activity = activity;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response)
    {

        // Has no response hook, so the session is not consulted on replies.
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders()
    {
        // The returned context is not used; only the session decides the headers.
        activity.getApplicationContext();
        return ApiUtils.buildHeaders(activity.session);
    }

}
