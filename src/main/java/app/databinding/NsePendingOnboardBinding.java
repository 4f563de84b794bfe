package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/**
 * The NSE onboarding list screen's binding under the name the list's reply listener
 * (app.nominee2.OnboardingCallback) reads it by: its progress layout. NsePendingListBinding is the
 * full binding.
 */
public abstract class NsePendingOnboardBinding extends ViewDataBinding {
    public final View progressLayout;

    protected NsePendingOnboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.progressLayout = root.findViewById(R.id.progressLayout);
    }
}
