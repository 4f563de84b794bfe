/*
 * Holds the AMC scheme screen's tree: a nested ContentLayout binding that wraps the content block
 * and finds the tab layout inside it, and the pager below. The constructor builds ContentLayout
 * from the view found under contentLayout before it looks up the pager, so the tabs are searched
 * only within that block and not across the whole screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

import lorvabex.client.fragments.amcscheme.EnhancedWrapContentViewPager;

/** Binding of R.layout.fragment_amc_scheme: the category tabs (content layout) over the pager. */
public final class FragmentAmcSchemeBinding implements ViewBinding {
    public final View root;
    public final ContentLayout contentLayout;
    public final EnhancedWrapContentViewPager pager;

    /** The content block: the category tabs. */
    public static final class ContentLayout implements ViewBinding {
        public final View root;
        public final TabLayout tabLayout;

        ContentLayout(View root) {
            this.root = root;
            this.tabLayout = root.findViewById(R.id.tabLayout);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    private FragmentAmcSchemeBinding(View root) {
        this.root = root;
        // If the layout has no contentLayout id, findViewById returns null, and the ContentLayout
        // constructor then throws a NullPointerException when it looks up the tab layout.
        this.contentLayout = new ContentLayout(root.findViewById(R.id.contentLayout));
        this.pager = root.findViewById(R.id.pager);
    }

    public static FragmentAmcSchemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentAmcSchemeBinding(inflater.inflate(R.layout.fragment_amc_scheme, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
