/*
 * Switch listener for MainFragment whose checked state drives the details container inside
 * NavDetailBinding's content and is mirrored into the user session. It mirrors ToggleListener's
 * type 0 handling of BrokerMfuPendingOnboardFragment.
 */
package app.drawer;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.NavDetailBinding;
import app.net.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final MainFragment fragment;
    /**
     * 0 picks the first case; any other value takes the default case, which performs identical
     * steps.
     */
    public final int mode;

    public ToggleVisibilityListener(MainFragment mainFragment, int i){
        this.mode = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Stays VISIBLE for a checked switch; only the unchecked branch changes it to GONE.
        int visibility = View.VISIBLE;
        // Both modes show or hide the detail section and store the choice in the session
        switch (mode){
            case 0: {
                MainFragment mainFragment = fragment;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                NavDetailBinding navDetailBinding = mainFragment.binding;
                View view;
                if (z) {
                    // A null binding throws UninitializedPropertyAccessException before the view
                    // or session is touched.
                    if (navDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = navDetailBinding.content.details.container;
                } else {
                    if (navDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = navDetailBinding.content.details.container;
                    visibility = View.GONE;
                }
                // The view changes before the session is checked. A null userSession then throws
                // NullPointerException after the container has already changed, leaving the view
                // and the stored flag out of step.
                view.setVisibility(visibility);
                UserSession userSession = mainFragment.userSession;
                Intrinsics.checkNotNull(userSession);
                // Unchecking sets the container to GONE and stores false; checking sets it to
                // VISIBLE and stores true.
                userSession.setDetailVisible(z);
                return;
            }
            default: {
                MainFragment mainFragment = fragment;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                NavDetailBinding navDetailBinding2 = mainFragment.binding;
                View view;
                if (z) {
                    if (navDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = navDetailBinding2.content.details.container;
                } else {
                    if (navDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = navDetailBinding2.content.details.container;
                    visibility = View.GONE;
                }
                view.setVisibility(visibility);
                UserSession userSession2 = mainFragment.userSession;
                Intrinsics.checkNotNull(userSession2);
                userSession2.setDetailVisible(z);
                return;
            }
        }
    }


}
