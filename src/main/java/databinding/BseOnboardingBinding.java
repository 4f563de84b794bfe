/*
 * Binds the BSE broker onboarding screen, exposing its app bar and the container that holds the
 * onboarding content. The views are found once at construction, and the data-binding hooks do
 * nothing because nothing is bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_broker_bse_onboarding: the BSE broker onboarding screen. */
public final class BseOnboardingBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final FrameLayout bseOnboardingContainer;

    private BseOnboardingBinding(View root) {
        // Passes no DataBindingComponent and zero observed fields, since the layout has nothing to
        // observe.
        super(null, root, 0);
        this.appbar = root.findViewById(R.id.appbar);
        this.bseOnboardingContainer = root.findViewById(R.id.bseOnboardingContainer);
    }

    public static BseOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so the lookups then search the
        // parent's whole tree.
        return bind(inflater.inflate(R.layout.activity_broker_bse_onboarding, parent, attachToParent));
    }

    public static BseOnboardingBinding bind(View root) {
        return new BseOnboardingBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
