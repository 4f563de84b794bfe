/*
 * Volley error callback paired with PortfolioRequest for a PortfolioBaseFragment. It stops the
 * fragment's loading shimmer. Then, only while the fragment is attached, it passes the error,
 * session and errorTarget to ApiUtils.handleError.
 */
package app.dispatch;

import app.net.ApiUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorHandler implements Response.ErrorListener {
    public final PortfolioBaseFragment fragment;

    public ErrorHandler(PortfolioBaseFragment portfolioBaseFragment) {
        this.fragment = portfolioBaseFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // This runs before the isAdded() check, so it happens even when the handler returns early.
        this.fragment.loadingView.stopShimmer();
        if (!this.fragment.isAdded()) {
            return;
        }
        PortfolioBaseFragment portfolioBaseFragment = this.fragment;
        ApiUtils.handleError(volleyError, portfolioBaseFragment.session, portfolioBaseFragment.errorTarget, "");
    }
}
