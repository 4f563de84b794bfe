package app.broker.onboarding;

import app.handlers.JointPanErrorHandler;
import app.listeners2.JointPanResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.android.volley.Request;

/**
 * POST of a joint holder's PAN check with the session headers of the fragment's
 * clientSession; the cookies of the reply go into the session before the body is parsed.
 */
public final class JointPanRequest extends JsonObjectRequest {
    public final PersonalInfoFragment fragment;

    public JointPanRequest(String url, JSONObject params, PersonalInfoFragment fragment, JointPanResponseListener listener, JointPanErrorHandler errorListener) {
        super(Request.Method.POST, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.fragment.getClientSession();
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.fragment.getClientSession();
        Intrinsics.checkNotNull(session);
        ApiUtils.handleResponse(session, networkResponse, this.fragment.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
