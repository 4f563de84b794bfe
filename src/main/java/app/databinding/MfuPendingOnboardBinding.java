/*
 * Holds the views of the broker's MFU pending-onboarding screen: header buttons, a search field,
 * tabs over a ViewPager, a progress layout and an empty-state view. The class is not final and has
 * a public constructor, so it can be subclassed or built directly with a DataBindingComponent.
 * inflate always inflates detached and then adds the view itself, so bind always receives the
 * layout's own root. With no layout variables, the ViewDataBinding hooks do nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.broker_pending_onboarding_activity_mfu: the MFU pending/incomplete onboarding tabs with back, add and option buttons. */
public class MfuPendingOnboardBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView addButton;
    public final ImageView optionButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View progressLayout;
    public final androidx.appcompat.widget.SearchView searchView;
    public final View emptyView;

    public MfuPendingOnboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.backButton);
        this.addButton = root.findViewById(R.id.addButton);
        this.optionButton = root.findViewById(R.id.optionButton);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.progressLayout = root.findViewById(R.id.progressLayout);
        this.searchView = root.findViewById(R.id.searchView);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static MfuPendingOnboardBinding bind(View root) {
        return new MfuPendingOnboardBinding(null, root);
    }

    public static MfuPendingOnboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, whereas attach set to
        // true would return parent and bind would wrap that. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.broker_pending_onboarding_activity_mfu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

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
