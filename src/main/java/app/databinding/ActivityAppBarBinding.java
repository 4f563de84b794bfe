package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of an activity layout with an app bar: the bar is where the onboarding screens show
 * their snackbar messages.
 */
public abstract class ActivityAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appbar;

    protected ActivityAppBarBinding(Object bindingComponent, View root, AppBarLayout appbar) {
        super(bindingComponent, root, 0);
        this.appbar = appbar;
    }
}
