/*
 * Volley string request with method 0 (GET) whose URL is read from the ref's element once, at
 * construction, so later changes to the ref do not affect it. Both getHeaders and
 * parseNetworkResponse call owner.prepareRequest and need owner.userSession to be non-null. The
 * response goes through ApiUtils.handleResponse, with the tag returned by prepareRequest, before
 * the normal string parsing.
 */
package app.listeners;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.listeners2.CallbackDispatcher;
import errors.VolleyErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.net.ApiUtils;
import app.net.UserSession;

public final class ParamsRequest extends StringRequest
{
    public final OnboardingOwner owner;

    public ParamsRequest(ObjectRef<?> urlRef, OnboardingOwner owner, CallbackDispatcher listener, VolleyErrorHandler errorHandler)
    {
        super(0, (String) urlRef.element, listener, errorHandler);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders()
    {
        UserSession session = owner.userSession;
        Intrinsics.checkNotNull(session);
        // The tag returned here is discarded; only parseNetworkResponse passes it on.
        owner.prepareRequest();
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response)
    {
        UserSession session = owner.userSession;
        Intrinsics.checkNotNull(session);
        String requestTag = owner.prepareRequest();
        ApiUtils.handleResponse(session, response, requestTag);
        return super.parseNetworkResponse(response);
    }
}
