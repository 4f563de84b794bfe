package app.dispatch;

import app.net.ApiUtils;
import h3.q_2;
import h3.v_2;

/**
 * Error listener paired with PortfolioDetailRequest.
 */
public final class SummaryErrorListener implements q_2.a_2 {
    public final PortfolioDetailFragment fragment;

    public SummaryErrorListener(PortfolioDetailFragment portfolioDetailFragment) {
        this.fragment = portfolioDetailFragment;
    }

    @Override
    public final void f(v_2 volleyError) {
        // Content is shown and the shimmer stopped before the p0() check, so the placeholder never
        // stays up after an error.
        this.fragment.contentView.setVisibility(0);
        this.fragment.shimmerLayout.setVisibility(8);
        this.fragment.shimmerLayout.c();
        if (!this.fragment.p0()) {
            return;
        }
        PortfolioDetailFragment portfolioDetailFragment = this.fragment;
        ApiUtils.handleVolleyError(volleyError, portfolioDetailFragment.session, portfolioDetailFragment.errorTarget, "");
    }
}
