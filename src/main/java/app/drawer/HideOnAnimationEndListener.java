/*
 * An animator listener that hides the main fragment's loader view when the animation ends. It
 * reads binding at that moment, not at construction, so it sees whatever binding the fragment
 * holds then.
 */
package app.drawer;

import android.animation.Animator;
import android.view.View;

import app.databinding.NavDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final MainFragment fragment;

    public HideOnAnimationEndListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        NavDetailBinding navDetailBinding = this.fragment.binding;
        // binding is a late-initialized property. If the animation ends before it is assigned,
        // this throws UninitializedPropertyAccessException naming "binding", not a plain
        // null-pointer error.
        if (navDetailBinding != null) {
            navDetailBinding.loadingLayout.loaderView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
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
