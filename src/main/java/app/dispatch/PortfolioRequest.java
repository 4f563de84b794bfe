/*
 * GET StringRequest for a PortfolioBaseFragment that pairs PortfolioResponseListener with
 * ErrorHandler. Headers come from the session through ApiUtils.buildHeaders. Each network response
 * is first given to ApiUtils.handleResponse with the session and errorTarget, and only then does
 * the normal string parsing run.
 */
package app.dispatch;

import app.net.ApiUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class PortfolioRequest extends StringRequest {
    public final PortfolioBaseFragment fragment;

    public PortfolioRequest(PortfolioBaseFragment portfolioBaseFragment, String url, PortfolioResponseListener portfolioResponseListener, ErrorHandler errorHandler) {
        super(0, url, portfolioResponseListener, errorHandler);
        this.fragment = portfolioBaseFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        PortfolioBaseFragment portfolioBaseFragment = this.fragment;
        // Volley calls this on its worker thread before any listener runs. The same
        // NetworkResponse object is then parsed by StringRequest.
        ApiUtils.handleResponse(portfolioBaseFragment.session, networkResponse, portfolioBaseFragment.errorTarget);
        return super.parseNetworkResponse(networkResponse);
    }
}
