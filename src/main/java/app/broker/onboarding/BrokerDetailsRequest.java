package app.broker.onboarding;

import app.callback.ResponseHandler;
import app.listeners2.VolleyResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;

/**
 * GET of the saved personal details with the session headers of the fragment's
 * clientSession; the cookies of the reply go into the session before the body is parsed.
 */
public final class BrokerDetailsRequest extends StringRequest {
    public final PersonalInfoFragment fragment;

    public BrokerDetailsRequest(String url, PersonalInfoFragment fragment, VolleyResponseListener listener, ResponseHandler errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.fragment.getClientSession();
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.fragment.getClientSession();
        Intrinsics.checkNotNull(session);
        ApiUtils.handleResponse(session, networkResponse, this.fragment.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
