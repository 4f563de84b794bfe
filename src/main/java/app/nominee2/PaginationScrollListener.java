/*
 * Starts loading the next page of PendingOnboardFragment's list as the user scrolls down. Each
 * downward scroll copies the layout manager's counts into the fragment's fields. When the end is
 * reached and no load is in progress, it sets isLoading, advances pageIndex, shows the load-more
 * progress and posts the load to the main thread one second later.
 */
package app.nominee2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BseProfileBinding;
import tasks.IndexedRunnable;

// ── Scroll listener (infinite scroll) ──────────────────────────────────────────────
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final PendingOnboardFragment owner;
    public final LinearLayoutManager layoutManager;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward or zero vertical movement is ignored, so the counts are refreshed only on
        // downward scrolls.
        if (i2 > 0) {
            this.owner.visibleItemCount = this.layoutManager.getChildCount();
            this.owner.totalItemCount = this.layoutManager.getItemCount();
            this.owner.firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
            PendingOnboardFragment pendingOnboardFragment = this.owner;
            // Load the next page only at the end of the list and when every page so far held 40 items
            if (pendingOnboardFragment.isLoading || pendingOnboardFragment.visibleItemCount + pendingOnboardFragment.firstVisibleItem < pendingOnboardFragment.totalItemCount || pendingOnboardFragment.pageIndex != ((int) ((double) pendingOnboardFragment.totalItemCount / 40))) {
                return;
            }
            // isLoading blocks further triggers until something else clears it; this listener only
            // ever sets it.
            pendingOnboardFragment.isLoading = true;
            pendingOnboardFragment.pageIndex++;
            ((BseProfileBinding) pendingOnboardFragment.requireBinding()).progressLoadMore.setVisibility(View.VISIBLE);
            // Example: 80 items, 10 visible from position 70, and pageIndex 2 (80 / 40 = 2) pass
            // the check. pageIndex becomes 3 and the load runs 1000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(8, this.owner), 1000);
        }
    }

    public PaginationScrollListener(PendingOnboardFragment pendingOnboardFragment, LinearLayoutManager linearLayoutManager) {
        super();
        this.owner = pendingOnboardFragment;
        this.layoutManager = linearLayoutManager;
    }
}
