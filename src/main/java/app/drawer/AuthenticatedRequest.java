/*
 * Authenticated Volley GET (method code 0) for a MainFragment. Success goes to a
 * StringSuccessListenerRaw and errors go to an ApiErrorListener. The URL is fixed at construction
 * from objectRef.element.
 */
package app.drawer;

import android.app.Activity;

import java.util.Map;

import app.listeners.ApiErrorListener;
import app.listeners2.StringSuccessListenerRaw;
import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthenticatedRequest extends StringRequest {

    public final MainFragment fragment;

    public AuthenticatedRequest(Ref.ObjectRef objectRef, MainFragment mainFragment, StringSuccessListenerRaw stringSuccessListenerRaw, ApiErrorListener apiErrorListener){
        super(0, (String) objectRef.element, stringSuccessListenerRaw, apiErrorListener);
        this.fragment = mainFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(fragment.activity);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        // Each response first goes to ApiUtils.handleResponse with the session and activity, and
        // StringRequest then parses it into the string delivered to the listener. A null session
        // or activity throws NullPointerException before either step.
        UserSession userSession = fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Activity activity = fragment.activity;
        Intrinsics.checkNotNull(activity);
        ApiUtils.handleResponse(userSession,errorBody,activity);
        return super.parseNetworkResponse(errorBody);
    }
}
