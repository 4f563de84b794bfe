/*
 * Makes POST requests for the OnBoardingActivity, with the URL and JSON body taken from Kotlin Ref
 * holders. Responses are parsed exactly as the base JsonObjectRequest parses them, and headers are
 * built from the activity's session.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.handlers.JsonResponseListener;
import app.net.ApiUtils;
import kotlin.jvm.internal.Ref;

public final class OnBoardingJsonPostRequest extends JsonObjectRequest
{
    public final OnBoardingActivity activity;

    public OnBoardingJsonPostRequest(Ref.ObjectRef url, Ref.ObjectRef jsonObject, OnBoardingActivity activity, JsonResponseListener successCallback, ApiErrorListener errorCallback)
    {
        // Both Ref elements are read and cast once, here. Values of the wrong type throw
        // ClassCastException.
        super(1, (String) url.element, (JSONObject) jsonObject.element, successCallback, errorCallback);
        this.activity = activity;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response)
    {

        // Unlike the fragment-based requests, there is no ApiUtils.handleResponse step before
        // parsing.
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders()
    {
        // The application context is fetched and ignored; the headers depend only on
        // activity.session.
        activity.getApplicationContext();
        return ApiUtils.buildHeaders(activity.session);
    }

}
