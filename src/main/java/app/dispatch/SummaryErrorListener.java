package app.dispatch;

import app.net.ApiUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener paired with PortfolioDetailRequest.
 */
public final class SummaryErrorListener implements Response.ErrorListener {
    public final PortfolioDetailFragment fragment;

    public SummaryErrorListener(PortfolioDetailFragment portfolioDetailFragment) {
        this.fragment = portfolioDetailFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Content is shown and the shimmer stopped before the isAdded() check, so the placeholder never
        // stays up after an error.
        this.fragment.contentView.setVisibility(0);
        this.fragment.shimmerLayout.setVisibility(8);
        this.fragment.shimmerLayout.stopShimmer();
        if (!this.fragment.isAdded()) {
            return;
        }
        PortfolioDetailFragment portfolioDetailFragment = this.fragment;
        ApiUtils.handleError(volleyError, portfolioDetailFragment.session, portfolioDetailFragment.errorTarget, "");
    }
}
