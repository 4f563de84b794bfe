/*
 * An animator listener that hides the home fragment's loader view once the animation ends. The
 * start, repeat and cancel callbacks only check their argument.
 */
package app.drawer;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoaderAnimatorListener implements Animator.AnimatorListener {
    public final HomeFragment fragment;

    public HideLoaderAnimatorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Animator calls onAnimationEnd after onAnimationCancel as well, so the loader is hidden
        // whether the animation finishes or is cancelled.
        this.fragment.binding.loadingLayout.loaderView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
