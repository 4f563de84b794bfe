/*
 * A search box listener for the MFU pending onboarding list screen that acts only when a query is
 * submitted. The query is stored on the activity and the shared profile list is emptied. The
 * fragment on the current pager page then reloads from page 1 with the new text.
 */
package app.nominee2;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

import java.util.List;

import app.databinding.MfuPendingOnboardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final BrokerMfuPendingOnboardListActivity activity;

    public SearchQueryListener(BrokerMfuPendingOnboardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        // Returning true on every keystroke marks the change as handled, so typing alone neither
        // filters nor reloads.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        MfuPendingOnboardBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.emptyView.setVisibility(View.GONE);
        activity.searchText = s;
        // The list is cleared before reloading, so results from the previous query are not mixed
        // with the new ones.
        activity.profileList.clear();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        MfuPendingOnboardBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Relies on the fragment manager's list holding the pager's fragments in page order. An
        // index past its end throws IndexOutOfBoundsException.
        Fragment fragment = fragments.get(currentBinding.viewPager.getCurrentItem());
        Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
        // Reload the visible page from the first page with the new query
        if (fragment instanceof BrokerMfuPendingOnboardFragment) {
            ((BrokerMfuPendingOnboardFragment) fragment).loadProfiles(1, activity.searchText, true);
        }
        // Returning true tells the SearchView that the submit was handled.
        return true;
    }
}
