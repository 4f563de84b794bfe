/*
 * A one-argument callback that drives the ClientListFragment loading UI for one page. True shows
 * the shimmer and the loader that fits the page, and false clears the fragment's loading flag,
 * stops the shimmer and shows the content. The page number held in stage decides which loader
 * appears and whether the search controls are locked and later unlocked.
 */
package app.family;

public final class LoadingStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Page being loaded; pages after the first show the bottom loader
    public final int stage;
    public final ClientListFragment owner;

    public LoadingStateHandler(int i, ClientListFragment clientlistfragment) {
        super(1);
        owner = clientlistfragment;
        stage = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            ClientListFragment.bindingOf(owner).shimmerLayout.setVisibility(0);
            ClientListFragment.bindingOf(owner).shimmerLayout.startShimmer();

            ClientListFragment.bindingOf(owner).noDataLayout.setVisibility(8);
            // Page 2 and later use the bottom loader. Page 1 or lower uses the first-page loader
            // and, with search on, disables the search field and button so no new query starts
            // mid-load.
            if (stage > 1) {
                ClientListFragment.bindingOf(owner).nextPageLoader.setVisibility(0);
                ClientListFragment.bindingOf(owner).firstPageLoader.setVisibility(8);
            } else {
                ClientListFragment.bindingOf(owner).nextPageLoader.setVisibility(8);
                ClientListFragment.bindingOf(owner).firstPageLoader.setVisibility(0);
                ClientListFragment clientListFragment = owner;
                if (clientListFragment.searchEnabled) {
                    ClientListFragment.bindingOf(owner).searchInput.setEnabled(false);
                    ClientListFragment.bindingOf(owner).searchButton.setEnabled(false);
                }
            }
        } else {
            // isLoading is cleared when any page finishes, but only page 1 re-enables search and
            // calls onFirstPageLoaded, matching the lock set when it started.
            owner.isLoading = false;

            ClientListFragment clientListFragment2 = owner;
            if (clientListFragment2.searchEnabled && stage == 1) {
                ClientListFragment.bindingOf(owner).searchInput.setEnabled(true);
                ClientListFragment.bindingOf(owner).searchButton.setEnabled(true);
                owner.onFirstPageLoaded();
            }
            ClientListFragment.bindingOf(owner).shimmerLayout.stopShimmer();
            ClientListFragment.bindingOf(owner).shimmerLayout.setVisibility(8);
            // The content is shown for every page, while the no-data layout hidden at the start
            // stays hidden here.
            ClientListFragment.bindingOf(owner).contentLayout.setVisibility(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
