package app.dispatch;

import app.net.ApiUtils;
import h3.l_2;
import h3.q_2;
import i3.k_2;

import java.util.Map;

/**
 * Request built with PortfolioResponseListener and ErrorHandler for the base portfolio screen.
 */
public final class PortfolioRequest extends k_2 {
    public final PortfolioBaseFragment fragment;

    public PortfolioRequest(PortfolioBaseFragment portfolioBaseFragment, String url, PortfolioResponseListener portfolioResponseListener, ErrorHandler errorHandler) {
        super(0, url, portfolioResponseListener, errorHandler);
        this.fragment = portfolioBaseFragment;
    }

    @Override
    public final Map<String, String> n() {
        // Headers are rebuilt from the fragment's session on every call.
        return ApiUtils.getHeaders(this.fragment.session);
    }

    @Override
    public final q_2<String> u(l_2 networkResponse) {
        PortfolioBaseFragment portfolioBaseFragment = this.fragment;
        // checkResponse sees each raw network response before the superclass converts it.
        ApiUtils.checkResponse(portfolioBaseFragment.session, networkResponse, portfolioBaseFragment.errorTarget);
        return super.u(networkResponse);
    }
}
