/*
 * Volley error callback for a PortfolioFragment request: while the fragment is still attached, the
 * error goes to ApiUtils.handleError with the fragment's session and errorTarget. Once the
 * fragment is detached, the error is dropped.
 */
package app.dispatch;

import app.net.ApiUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for PortfolioFragment. Unlike ErrorHandler, it updates no view before the isAdded()
 * check.
 */
public final class ClientErrorListener implements Response.ErrorListener {
    public final PortfolioFragment fragment;

    public ClientErrorListener(PortfolioFragment portfolioFragment) {
        this.fragment = portfolioFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (!this.fragment.isAdded()) {
            return;
        }
        PortfolioFragment portfolioFragment = this.fragment;
        ApiUtils.handleError(volleyError, portfolioFragment.session, portfolioFragment.errorTarget, "");
    }
}
