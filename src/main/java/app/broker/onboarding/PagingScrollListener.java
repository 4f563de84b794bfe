/*
 * Drives paging for the pending list. On each downward scroll it copies the layout manager's
 * visible, total and first-visible counts into the fragment. When the last item is on screen and
 * no load is running, it asks the fragment for the next page with the current filter.
 */
package app.broker.onboarding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final NsePendingListFragment owner;
    public final LinearLayoutManager layoutManager;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (dy > 0) {
            this.owner.visibleItemCount = layoutManager.getChildCount();
            this.owner.totalItemCount = layoutManager.getItemCount();
            this.owner.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            NsePendingListFragment owner = this.owner;
            if (!owner.isLoading) {
                int visibleEnd = owner.visibleItemCount + owner.firstVisibleItem;
                int totalCount = owner.totalItemCount;
                if (visibleEnd >= totalCount) {
                    int page = owner.page;
                    // Load the next page only when every page so far came back full (100 items each).
                    if (page == (int) ((double) totalCount / 100)) {
                        // Setting isLoading before the call stops later scroll events from
                        // starting a second load while the flag stays true.
                        owner.isLoading = true;
                        owner.loadPage(owner.page = page + 1, owner.filterType, false);
                    }
                }
            }
        }
    }

    public PagingScrollListener(NsePendingListFragment owner, LinearLayoutManager layoutManager) {
        super();
        this.owner = owner;
        this.layoutManager = layoutManager;
    }
}
