/*
 * Volley GET string request for a SipFragment. It builds headers from the fragment's user session
 * and passes every parsed network response to ApiUtils.handleResponse before StringRequest turns
 * the body into the string given to the listener.
 */
package app.sip;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DetailRequestTwo extends StringRequest {
    public final SipFragment $fragment;

    public DetailRequestTwo(Ref.ObjectRef objectRef, SipFragment sipFragment, SipResponseListener listener, SipErrorListener errorListener) {
        // 0 selects Volley's GET method, and the URL string is taken from objectRef.element when
        // this object is created.
        super(0, (String) objectRef.element, listener, errorListener);
        this.$fragment = sipFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.$fragment.userSession;
        // A fragment without a session makes header building throw NullPointerException.
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.$fragment.activity;
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.$fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.$fragment.activity;
        Intrinsics.checkNotNull(activity);
        ApiUtils.handleResponse(userSession, networkResponse, activity);
        // The base class decodes the body only after handleResponse has returned.
        return super.parseNetworkResponse(networkResponse);
    }
}
