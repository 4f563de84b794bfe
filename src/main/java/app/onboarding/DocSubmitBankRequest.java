package app.onboarding;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.common.onboarding.DocSubmitActivity;
import java.util.Map;
import com.android.volley.Request;

/**
 * GET of the MFU document list for the document step, with the session headers; every response
 * goes through ApiUtils.handleResponse before the body is read as a string.
 */
public final class DocSubmitBankRequest extends StringRequest {
    public final DocSubmitActivity activity;

    public DocSubmitBankRequest(String url, DocSubmitActivity docSubmitActivity, DocSubmitCallback callback, DocSubmitErrorDismissHandler errorHandler) {
        super(Request.Method.GET, url, callback, errorHandler);
        this.activity = docSubmitActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.activity.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        ApiUtils.handleResponse(userSession, networkResponse, this.activity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
