/*
 * Volley string request for a MainFragment that sends with method code 0, the same GET code as the
 * other request classes here, to the URL held in a Kotlin ObjectRef. Responses go to a
 * SuccessListener and errors go to a NavUpdateListener.
 */
package app.drawer;

import android.app.Activity;

import java.util.Map;

import app.callback.SuccessListener;
import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthenticatedPostRequest extends StringRequest {

    public final MainFragment fragment;

    public AuthenticatedPostRequest(Ref.ObjectRef objectRef, MainFragment mainFragment, SuccessListener successListener, NavUpdateListener navUpdateListener){
        super(0, (String) objectRef.element, successListener, navUpdateListener);
        this.fragment = mainFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = fragment.userSession;
        // Throws NullPointerException if the session is missing. The activity is checked too, even
        // though only the session builds the headers.
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(fragment.activity);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        UserSession userSession = fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Activity activity = fragment.activity;
        Intrinsics.checkNotNull(activity);
        ApiUtils.handleResponse(userSession,errorBody,activity);
        return super.parseNetworkResponse(errorBody);
    }
}
