/*
 * Opens the detail screen for a tapped row of the PortfolioSummaryFdFragment list, passing that
 * row's JSON object as text under the bundle key "data".
 */
package app.dispatch;

import android.os.Bundle;

import adapters.PortfolioFdAdapter;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class ItemOpenListener implements PortfolioFdAdapter.OnItemClickListener {
    public final PortfolioSummaryFdFragment fragment;

    public ItemOpenListener(PortfolioSummaryFdFragment portfolioSummaryFdFragment) {
        this.fragment = portfolioSummaryFdFragment;
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes transactions, the same list SummaryResponseListener hands to the
        // adapter, so rows and entries line up.
        JSONObject item = this.fragment.transactions.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("data", item.toString());
        ClientActivity clientActivity = this.fragment.clientActivity;
        if (clientActivity != null) {
            clientActivity.openScreen(97, bundle);
        }
    }
}
