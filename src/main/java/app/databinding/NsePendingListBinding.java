package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.broker_incomplete_onboarding_activity: the NSE pending/incomplete onboarding tabs with back, create (createText, addButton) and option buttons. */
public class NsePendingListBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView createText;
    public final ImageView addButton;
    public final ImageView optionButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public NsePendingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.backButton);
        this.createText = root.findViewById(R.id.createText);
        this.addButton = root.findViewById(R.id.addButton);
        this.optionButton = root.findViewById(R.id.optionButton);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static NsePendingListBinding bind(View root) {
        return new NsePendingListBinding(null, root);
    }

    public static NsePendingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.broker_incomplete_onboarding_activity, parent, false);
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
