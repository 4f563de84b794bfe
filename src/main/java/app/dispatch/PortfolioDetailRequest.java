/*
 * GET StringRequest for the portfolio detail call. PortfolioDetailListener receives the body and
 * SummaryErrorListener the failure. Headers are built from the fragment's session by
 * ApiUtils.buildHeaders each time Volley asks for them.
 */
package app.dispatch;

import app.net.ApiUtils;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class PortfolioDetailRequest extends StringRequest {
    public final PortfolioDetailFragment fragment;

    public PortfolioDetailRequest(PortfolioDetailFragment portfolioDetailFragment, String url, PortfolioDetailListener portfolioDetailListener, SummaryErrorListener summaryErrorListener) {
        super(0, url, portfolioDetailListener, summaryErrorListener);
        this.fragment = portfolioDetailFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }
}
