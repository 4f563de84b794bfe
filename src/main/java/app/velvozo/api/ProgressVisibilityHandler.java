/*
 * Function object that maps a Boolean loading flag onto the fragment's loaderView. true shows the
 * view and then starts its shimmer; false stops the shimmer and then hides the view.
 */
package app.velvozo.api;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityHandler extends Lambda implements Function1 {
    public final FundListFragment fragment;

    public ProgressVisibilityHandler(FundListFragment fundListFragment) {
        super(1);
        this.fragment = fundListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // 0 is View.VISIBLE and 8 is View.GONE. A null argument throws when it is unboxed.
            FundListFragment.getBinding(this.fragment).loaderView.setVisibility(0);
            FundListFragment.getBinding(this.fragment).loaderView.startShimmer();
        } else {
            FundListFragment.getBinding(this.fragment).loaderView.stopShimmer();
            FundListFragment.getBinding(this.fragment).loaderView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
