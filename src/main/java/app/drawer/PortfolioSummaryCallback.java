package app.drawer;

import app.net.ProgressDialogHelper;
import app.net.ResultCallback;
import lorvabex.activity.AppApplication;

/**
 * The client home's portfolio summary reply (ApiUrls.PORTFOLIO_SUMMARY): it is kept in
 * AppApplication.portfolioSummaryResponse and the overall gain is shown from it.
 */
public final class PortfolioSummaryCallback implements ResultCallback {
    public final ClientHomeFragment fragment;

    public PortfolioSummaryCallback(ClientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            ProgressDialogHelper.show(fragment.requireContext());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
    }

    @Override
    public void onFailure(String response) {
        AppApplication.portfolioSummaryResponse = response;
        if (fragment.isAdded()) {
            fragment.showOverallGain();
        }
    }
}
