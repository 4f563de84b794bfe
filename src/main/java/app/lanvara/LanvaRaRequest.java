/*
 * Volley GET string request (method 0) made on behalf of a LanvaRaFragmentBase. The URL is read
 * from the holder's element once, in the constructor, so later changes to the holder do not affect
 * it. Headers come from ApiUtils.buildHeaders on the fragment's session, and each raw response
 * goes through ApiUtils.handleResponse before the default string parsing.
 */
package app.lanvara;

import android.app.Activity;

import java.util.Map;

import callbacks.ResponseListener;

import app.listeners2.VolleyClickListener;

import app.net.ApiUtils;

import app.net.UserSession;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.Response;

import com.android.volley.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class LanvaRaRequest extends StringRequest {
    public final LanvaRaFragmentBase fragment;

    public LanvaRaRequest(Ref.ObjectRef urlHolder, LanvaRaFragmentBase lanvaRaFragmentBase, ResponseListener responseListener, VolleyClickListener volleyClickListener) {
        super(0, (String) urlHolder.element, responseListener, volleyClickListener);
        this.fragment = lanvaRaFragmentBase;
    }

    @Override
    public final Map<String, String> getParams() {
        UserSession session = this.fragment.getSession();
        // Needs the fragment's activity to be set; if it is null, checkNotNull throws
        // NullPointerException before any headers are built.
        Intrinsics.checkNotNull(this.fragment.activity);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return getParams();
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        UserSession session = this.fragment.getSession();
        Activity activity = this.fragment.activity;
        Intrinsics.checkNotNull(activity);
        ApiUtils.handleResponse(session, errorBody, activity);
        return super.parseNetworkResponse(errorBody);
    }
}
