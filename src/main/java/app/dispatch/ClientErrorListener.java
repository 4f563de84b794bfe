package app.dispatch;

import app.net.ApiUtils;
import h3.q_2;
import h3.v_2;

/**
 * Error listener for PortfolioFragment. Unlike ErrorHandler, it updates no view before the p0()
 * check.
 */
public final class ClientErrorListener implements q_2.a_2 {
    public final PortfolioFragment fragment;

    public ClientErrorListener(PortfolioFragment portfolioFragment) {
        this.fragment = portfolioFragment;
    }

    @Override
    public final void f(v_2 volleyError) {
        if (!this.fragment.p0()) {
            return;
        }
        PortfolioFragment portfolioFragment = this.fragment;
        ApiUtils.handleVolleyError(volleyError, portfolioFragment.session, portfolioFragment.errorTarget, "");
    }
}
