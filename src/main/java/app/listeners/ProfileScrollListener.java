/*
 * Infinite-scroll trigger for the profile list. On each downward scroll it copies the layout
 * manager's counts into the activity. When the last item is in view and no load is running, it
 * requests the next page through loadProfiles with the activity's current search query. It shares
 * isLoading, currentPage and the item counts with the activity and with SearchQueryListener, which
 * resets currentPage to 1.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

public final class ProfileScrollListener extends RecyclerView.OnScrollListener {

    public  final BrokerBse_ProfileBrokerActivity activity;
    public final LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward or horizontal-only scrolls, where dy is zero or less, skip the check entirely.
        if (dy > 0) {
            this.activity.visibleItemCount = layoutManager.getChildCount();
            this.activity.totalItemCount = layoutManager.getItemCount();
            this.activity.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            BrokerBse_ProfileBrokerActivity current = this.activity;
            if (!current.isLoading) {
                current = this.activity;
                if (current.visibleItemCount + current.pastVisibleItems >= current.totalItemCount) {
                    current = this.activity;
                    // pages hold 20 items; load the next one only when the current page is full
                    if (current.currentPage == (int)((double) current.totalItemCount / 20.0)) {
                        // isLoading is set before the call, so later scroll events skip this block
                        // until it is cleared. The page is incremented first, so loadProfiles
                        // receives the new page number.
                        this.activity.isLoading = true;
                        current = this.activity;
                        BrokerBse_ProfileBrokerActivity pageOwner = this.activity;
                        ++pageOwner.currentPage;
                        current.loadProfiles(pageOwner.currentPage, this.activity.searchQuery, false);
                    }
                }
            }
        }
    }

    public ProfileScrollListener(BrokerBse_ProfileBrokerActivity activity, LinearLayoutManager layoutManager) {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }
}
