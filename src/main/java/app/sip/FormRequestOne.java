/*
 * Volley GET string request bound to a GenderFragment. Both header building and response parsing
 * demand a non-null session and activity on the fragment, then delegate to ApiUtils.buildHeaders
 * and ApiUtils.handleResponse.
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

public final class FormRequestOne extends StringRequest {
    public final GenderFragment $fragment;

    public FormRequestOne(Ref.ObjectRef objectRef, GenderFragment genderFragment, FormResponseListener listener, FormRequestCallback errorListener) {
        // Method 0 is Volley's GET, and the URL is the string held in objectRef.element when the
        // request is built.
        super(0, (String) objectRef.element, listener, errorListener);
        this.$fragment = genderFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.$fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.$fragment.activity;
        // If either the session or the activity is null, NullPointerException is thrown and no
        // headers are returned.
        Intrinsics.checkNotNull(activity);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.$fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.$fragment.activity;
        Intrinsics.checkNotNull(activity);
        // The raw network response reaches handleResponse first, and only afterwards does
        // StringRequest decode the body.
        ApiUtils.handleResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
