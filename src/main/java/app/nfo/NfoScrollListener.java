package app.nfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.nfo.NfoActivity;

/**
 * Scroll listener that triggers pagination (loading more scheme items) when the user
 * scrolls close to the end of the list. Uses {@link LinearLayoutManager} metadata to
 * decide when to request the next page.
 */
public final class NfoScrollListener extends RecyclerView.OnScrollListener {
    public final NfoActivity activity;
    public final LinearLayoutManager layoutManager;

    /**
     * Called when the RecyclerView is scrolled. This increments the current page when
     * the user reaches the end of currently loaded items and more data exists.
     *
     * @param rv recyclerView instance
     * @param dx horizontal scroll delta
     * @param dy vertical scroll delta (used to detect downward scrolling)
     */
    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // Only downward scrolls can start a page load.
        if (dy > 0) {
            activity.retryCount = this.layoutManager.getChildCount();
            activity.lastPage = this.layoutManager.getItemCount();
            activity.pendingRequests = this.layoutManager.findFirstVisibleItemPosition();
            if (!activity.isLoading) {
                int retries = activity.retryCount;
                int pending = activity.pendingRequests;
                int totalReplies = activity.lastPage;
                // Integer division by 20: lastPage 45 gives 2, and 19 gives 0.
                int totalPages = (int) (((double) totalReplies) / 20);
                // A load starts only when both conditions hold. For example, with lastPage 40 and
                // currentPage 2, page 3 is requested.
                if (retries + pending >= totalReplies &&
                        activity.currentPage == totalPages) {
                    // Setting isLoading first blocks further requests from later scroll events
                    // until something resets it.
                    activity.isLoading = true;
                    activity.currentPage++;
                    NfoActivity nfoActivity = activity;
                    nfoActivity.loadSchemeList(nfoActivity.currentPage);
                }
            }
        }
    }

    /**
     * @param nfoActivity host activity
     * @param layoutManager layout manager used by the RecyclerView
     */
    public NfoScrollListener(NfoActivity nfoActivity, LinearLayoutManager layoutManager) {
        super();
        this.activity = nfoActivity;
        this.layoutManager = layoutManager;
    }
}
