package app.common;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;

/**
 * A request of a screen: its URL is escaped for the request line, it carries the session's
 * cookie and lets the session see the cookies of the answer before the body is parsed.
 */
public class SessionRequest extends StringRequest {
    private final UserSession session;
    private final Context context;
    private Map<String, String> params;

    public SessionRequest(int method, String url, UserSession session, Context context,
                          Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        super(method, ApiUtils.prepareUrl(session, url), listener::onResponse, errorListener);
        this.session = session;
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(session);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        ApiUtils.handleResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }

    /** The form fields of a POST. */
    public SessionRequest withParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    /** Queues this request on the shared request queue of the context's application. */
    public void send() {
        AppApplication.requestQueue(context).add(this);
    }

    /** "https://" + the session's domain and host suffix + path. */
    public static String url(UserSession session, String path) {
        return "https://" + session.getDomainName() + session.getHostSuffix() + path;
    }
}
