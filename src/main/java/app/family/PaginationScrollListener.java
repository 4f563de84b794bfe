/*
 * Loads the next page of clients when a downward scroll reaches the end of the list. It reads its
 * counts from the fragment's layout manager and uses the fragment's page counters and loading
 * flag.
 */
package app.family;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final ClientListFragment fragment;

    public PaginationScrollListener(ClientListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // Upward and horizontal-only scrolls (dy of 0 or less) never trigger loading.
        if (dy > 0) {
            ClientListFragment fragment = this.fragment;
            if (!fragment.isLoading) {
                LinearLayoutManager layoutManager = fragment.layoutManager;
                // A missing layout manager makes every count 0.
                fragment.visibleItemCount = layoutManager != null ? layoutManager.getChildCount() : 0;
                layoutManager = fragment.layoutManager;
                fragment.totalItemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
                layoutManager = fragment.layoutManager;
                fragment.firstVisibleItemPosition = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : 0;
                if (!fragment.isLoading) {
                    int lastVisible = fragment.visibleItemCount + fragment.firstVisibleItemPosition;
                    int total = fragment.totalItemCount;
                    if (lastVisible >= total) {
                        // Only request the next page once every loaded page has been reached.
                        int loadedPages = (int) ((double) total / fragment.pageSize);
                        int page = fragment.currentPage;
                        if (page == loadedPages) {
                            // Set before fetching so further scroll events skip this block.
                            fragment.isLoading = true;
                            fragment.fetchClients(fragment.currentPage = page + 1, fragment.query);
                        }
                    }
                }
            }
        }

    }
}
