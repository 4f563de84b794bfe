/*
 * Receives a loading flag for FundListFragment. true starts the loading view's animation and sets
 * the view to 0 (View.VISIBLE); false stops the animation and sets the view to 8 (View.GONE). The
 * binding is read again before each step and must already be set, otherwise
 * UninitializedPropertyAccessException is thrown.
 */
package app.fund;

import kotlin.Unit;

import app.databinding.FragmentFundListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Starts and shows, or stops and hides, the loading view of the fund list.
public final class LoadingVisibilityCallback extends Lambda implements Function1 {
    public final FundListFragment fragment;

    public LoadingVisibilityCallback(FundListFragment fundListFragment) {
        super(1);
        this.fragment = fundListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Boolean loading = (Boolean) o;
        // The Boolean is unboxed directly, so a null flag throws a NullPointerException rather
        // than counting as false.
        if (loading.booleanValue()) {
            FragmentFundListBinding fragmentFundListBinding = this.fragment.binding;
            if (fragmentFundListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The animation is started before the view is made visible, matching the
            // stop-then-hide order of the false branch.
            fragmentFundListBinding.loadingView.startLoading();
            FragmentFundListBinding fragmentFundListBinding2 = this.fragment.binding;
            if (fragmentFundListBinding2 != null) {
                fragmentFundListBinding2.loadingView.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentFundListBinding fragmentFundListBinding3 = this.fragment.binding;
            if (fragmentFundListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentFundListBinding3.loadingView.stopLoading();
            FragmentFundListBinding fragmentFundListBinding4 = this.fragment.binding;
            if (fragmentFundListBinding4 != null) {
                fragmentFundListBinding4.loadingView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
