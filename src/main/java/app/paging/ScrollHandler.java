package app.paging;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of client results when the list of MeetingNotesFragment is scrolled to its
 * end (client search only; labels come in one page).
 */
public final class ScrollHandler extends RecyclerView.OnScrollListener {
    public final MeetingNotesFragment fragment;

    public ScrollHandler(MeetingNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        MeetingNotesFragment fragment = this.fragment;
        fragment.setVisibleItemCount(fragment.layoutManager.getChildCount());
        fragment.setTotalItemCount(fragment.layoutManager.getItemCount());
        int firstVisible = fragment.layoutManager.findFirstVisibleItemPosition();
        if (fragment.getSearchMode() == 0 && !fragment.isRequestInFlight()
                && fragment.getVisibleItemCount() + firstVisible >= fragment.getTotalItemCount()
                && fragment.getTotalItemCount() >= fragment.getPageSize() * fragment.getPageNumber()) {
            fragment.setRequestInFlight(true);
            fragment.setPageNumber(fragment.getPageNumber() + 1);
            fragment.fetchClients();
        }
    }
}
