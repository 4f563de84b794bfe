/*
 * Holds the onboarding form screen's tree and its single progress bar, looked up once by id. bind
 * wraps a tree that already exists, the one-argument inflate passes no parent and no attaching,
 * and getRoot returns the wrapped view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_onboarding_form. */
public final class FragmentOnboardingFormBinding implements ViewBinding {
    public final View root;
    public final ProgressBar progressBar;

    private FragmentOnboardingFormBinding(View root) {
        this.root = root;
        // If the layout has no progressBar id, this field stays null for the binding's whole life.
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public static FragmentOnboardingFormBinding bind(View root) {
        return new FragmentOnboardingFormBinding(root);
    }

    public static FragmentOnboardingFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentOnboardingFormBinding(inflater.inflate(R.layout.fragment_onboarding_form, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
