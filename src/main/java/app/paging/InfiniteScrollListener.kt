/*
 * Starts loading the next page when a RecyclerView scrolled downward reaches its end. If the owner
 * isn't loading and its items fill currentPage pages of 20, it sets isLoading, advances
 * currentPage and calls loadPage with its eight filters. Nothing here clears isLoading, so a later
 * load needs something else to reset it.
 */
package app.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(

    private val owner: PagedListOwner,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            // Throws ClassCastException unless the list uses a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            if (!owner.isLoading) {
                // Example: 5 visible children starting at position 15 among 20 items gives 20 >=
                // 20, so the last item is on screen.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    // Truncates item count divided by 20, so 40 or 45 items both give 2.
                    if (owner.currentPage == (totalItemCount.toDouble() / 20).toInt()) {
                        // Nos encontramos al final de nuestra lista y al final de una página

                        owner.isLoading = true

                        owner.currentPage = owner.currentPage + 1

                        owner.loadPage(
                            owner.currentPage,
                            owner.firstFilter,
                            owner.secondFilter,
                            owner.thirdFilter,
                            owner.fourthFilter,
                            owner.fifthFilter,
                            owner.sixthFilter,
                            owner.seventhFilter,
                            owner.eighthFilter
                        )
                    }

                }
            }
        }
    }
}
