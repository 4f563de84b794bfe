package app.dispatch;

import app.net.ApiUtils;
import h3.q_2;
import h3.v_2;

/**
 * Error listener paired with PortfolioRequest.
 */
public final class ErrorHandler implements q_2.a_2 {
    public final PortfolioBaseFragment fragment;

    public ErrorHandler(PortfolioBaseFragment portfolioBaseFragment) {
        this.fragment = portfolioBaseFragment;
    }

    @Override
    public final void f(v_2 volleyError) {
        // This runs before the p0() check, so it happens even when the handler returns early.
        this.fragment.loadingView.l();
        if (!this.fragment.p0()) {
            return;
        }
        PortfolioBaseFragment portfolioBaseFragment = this.fragment;
        ApiUtils.handleVolleyError(volleyError, portfolioBaseFragment.session, portfolioBaseFragment.errorTarget, "");
    }
}
