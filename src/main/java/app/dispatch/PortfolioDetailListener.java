/*
 * Volley success callback for the portfolio detail request. It builds an ApiLog from the URL, the
 * raw response and the current time, and runs a ScrollToErrorRunnable with it on RequestExecutor's
 * executor. It then swaps the shimmer placeholder for the content view. For status 0, it stores
 * the first element of result.data in detailData and calls showDetail().
 */
package app.dispatch;

import app.net.ApiUrls;
import app.util.DateFormatter;
import com.android.volley.Response;
import logging.ApiLog;
import network.RequestExecutor;
import tasks.ScrollToErrorRunnable;

import org.json.JSONObject;

public final class PortfolioDetailListener implements Response.Listener {
    public final PortfolioDetailFragment fragment;
    public final String url;

    public PortfolioDetailListener(PortfolioDetailFragment portfolioDetailFragment, String requestUrl) {
        this.fragment = portfolioDetailFragment;
        this.url = requestUrl;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        PortfolioDetailFragment portfolioDetailFragment = this.fragment;
        String requestUrl = this.url;
        String timestamp = DateFormatter.format(System.currentTimeMillis());
        String logExtra = ApiUrls.logExtra;
        portfolioDetailFragment.getClass();
        ApiLog apiLog = new ApiLog(requestUrl, "GET API CONTAINS REQUEST IN URL", response, "Portfolio Detail", timestamp, logExtra);
        // This is queued before parsing, so it happens for every response, whether or not the body
        // parses.
        RequestExecutor.getInstance().executor.execute(new ScrollToErrorRunnable(portfolioDetailFragment, 7, apiLog));
        // VISIBLE and GONE: the placeholder is removed even when the body cannot be parsed.
        this.fragment.contentView.setVisibility(0);
        this.fragment.shimmerLayout.setVisibility(8);
        this.fragment.shimmerLayout.stopShimmer();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                // An empty data array gives null here and showDetail() still runs. A missing
                // result or data throws, and the empty catch swallows it.
                this.fragment.detailData = json.optJSONObject("result").optJSONArray("data").optJSONObject(0);
                this.fragment.showDetail();
            }
        } catch (Exception unused) {
        }
    }
}
