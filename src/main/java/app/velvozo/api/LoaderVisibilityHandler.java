/*
 * Function object that maps a Boolean loading flag to the fragment's loaderView. true makes the
 * view visible and starts its shimmer; false stops the shimmer and hides the view.
 */
package app.velvozo.api;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoaderVisibilityHandler extends Lambda implements Function1 {
    public final FundListFragment fragment;

    public LoaderVisibilityHandler(FundListFragment fundListFragment) {
        super(1);
        this.fragment = fundListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The shimmer starts after the view is shown and stops before it is
        // hidden.
        if (((Boolean) obj).booleanValue()) {
            // Visibility 0 is View.VISIBLE; the 8 below is View.GONE, so the hidden loader takes
            // no layout space.
            FundListFragment.getBinding(this.fragment).loaderView.setVisibility(0);
            FundListFragment.getBinding(this.fragment).loaderView.startShimmer();
        } else {
            FundListFragment.getBinding(this.fragment).loaderView.stopShimmer();
            FundListFragment.getBinding(this.fragment).loaderView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
