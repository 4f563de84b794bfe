/*
 * Search box handler for the profile screen. A submitted query hides the toolbar title, replaces
 * the stored query, empties the profile list and restarts paging at page 1. Typing alone returns
 * true and triggers nothing, so a search happens only on submit.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.tvs.allwinfinance.R;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public  final BrokerBse_ProfileBrokerActivity activity;

    @Override
    public final boolean onQueryTextSubmit(String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "s");
        View toolbarTitle = this.activity.findViewById(R.id.tv_toolbar_invest_profile_fact_bse);
        toolbarTitle.setVisibility(View.GONE);
        this.activity.searchQuery = query;
        this.activity.profileList.clear();
        // Resetting currentPage to 1 matches the page requested here, which keeps the scroll
        // listener's page arithmetic in step with the fresh list.
        this.activity.currentPage = 1;
        this.activity.loadProfiles(1, this.activity.searchQuery, true);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        return true;
    }

    public SearchQueryListener(BrokerBse_ProfileBrokerActivity activity) {
        this.activity = activity;
    }
}
