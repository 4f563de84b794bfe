/*
 * Holds the onboarding list screen's header buttons, its tab strip with pager, and the list parts:
 * a shimmer, a footer, an empty view and the recycler. The superclass constructor runs first and
 * fills progressLayout from the same root. This class then finds its own views and builds the two
 * small holder classes over the whole root rather than a sub-view. inflate attaches the root
 * itself and goes through bind.
 */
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
public class NsePendingListBinding extends NsePendingOnboardBinding {
    public final ImageView backButton;
    public final TextView createText;
    public final ImageView addButton;
    public final ImageView optionButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /** The list tab's views (NsePendingListFragment binds its own layout with this class too). */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final FooterLayout footerLayout;
    public final NoDataLayout noDataLayout;
    public final androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile;

    /** The footer under the list: the next page's spinner and shimmer. */
    public static final class FooterLayout {
        public final View progressView;
        public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

        /**
         * Searches the whole screen root, not a footer sub-view, so footerProgress and
         * footerShimmer must be unique in the layout, because findViewById returns the first
         * match.
         */
        FooterLayout(View root) {
            this.progressView = root.findViewById(R.id.footerProgress);
            this.shimmerLayout = root.findViewById(R.id.footerShimmer);
        }
    }

    /** The empty view. */
    public static final class NoDataLayout {
        public final View container;

        /**
         * container is whatever view has id tvNoData, kept as plain View.
         */
        NoDataLayout(View root) {
            this.container = root.findViewById(R.id.tvNoData);
        }
    }

    /**
     * Any id the bound layout lacks leaves that field null, and the nested holders then hold null
     * views too.
     */
    public NsePendingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.backButton = root.findViewById(R.id.backButton);
        this.createText = root.findViewById(R.id.createText);
        this.addButton = root.findViewById(R.id.addButton);
        this.optionButton = root.findViewById(R.id.optionButton);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.footerLayout = new FooterLayout(root);
        this.noDataLayout = new NoDataLayout(root);
        this.rvOnBoardBseProfile = root.findViewById(R.id.rvOnBoardBseProfile);
    }

    public static NsePendingListBinding bind(View root) {
        return new NsePendingListBinding(null, root);
    }

    public static NsePendingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the activity layout's top view, then added to parent only
        // when attachToParent is true; parent must then be non-null.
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
