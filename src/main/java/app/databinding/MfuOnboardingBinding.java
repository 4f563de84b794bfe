package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_mfu_onboarding: the MFU onboarding screen. */
public final class MfuOnboardingBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    /** The same view as {@link #appbar}, under the name other callers use. */
    public final AppBarLayout m;

    private MfuOnboardingBinding(View root) {
        super(null, root, 0);
        this.appbar = root.findViewById(R.id.appbar);
        this.m = this.appbar;
    }

    public static MfuOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_mfu_onboarding, parent, attachToParent));
    }

    public static MfuOnboardingBinding bind(View root) {
        return new MfuOnboardingBinding(root);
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
