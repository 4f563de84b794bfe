/*
 * Volley GET request (method 0) whose response arrives as a String, tied to the document
 * submission activity. Headers come from that activity's session, and each raw response goes to
 * ApiUtils.handleResponse with the session and application context before the usual string
 * decoding.
 */
package app.onboarding;

import android.content.Context;

import app.callback.ErrorListener;
import app.mandate.ErrorHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DocSubmitRequest extends StringRequest {

    public final DocSubmitActivity activity;

    /** The same GET for a URL that the caller holds as a plain string. */
    public DocSubmitRequest(String url, DocSubmitActivity docSubmitActivity, ErrorListener errorListener, ErrorHandler errorHandler) {
        super(0, url, errorListener, errorHandler);
        this.activity = docSubmitActivity;
    }

    public DocSubmitRequest(Ref.ObjectRef objectRef, DocSubmitActivity docSubmitActivity, ErrorListener errorListener, ErrorHandler errorHandler) {
        // Reads the URL out of the reference once, at construction. A later change to
        // objectRef.element does not alter this request, and a non-String element fails the cast.
        super(0, (String) objectRef.element, errorListener, errorHandler);
        this.activity = docSubmitActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        // Throws a NullPointerException if the activity holds no session when Volley asks for
        // headers.
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // handleResponse runs before the superclass decodes the body, so it sees every response
        // that reaches parsing.
        ApiUtils.handleResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
