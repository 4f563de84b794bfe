/*
 * Holds the goal fund list screen's title, the shimmer placeholder kept as its loader, and the
 * container for the goal's fund rows, all found once by id when constructed. inflate builds the
 * tree from the layout, and getRoot returns the view it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_goal_fund_list. */
public final class FragmentGoalFundListBinding implements ViewBinding {
    public final View root;
    public final TextView tvFundListTitle;
    public final ShimmerFrameLayout loaderView;
    public final LinearLayout llGoalFunds;

    private FragmentGoalFundListBinding(View root) {
        this.root = root;
        this.tvFundListTitle = root.findViewById(R.id.tvFundListTitle);
        this.loaderView = root.findViewById(R.id.loaderView);
        this.llGoalFunds = root.findViewById(R.id.llGoalFunds);
    }

    public static FragmentGoalFundListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This inflate is the only way to create the binding; there is no bind for a tree inflated
        // elsewhere.
        return new FragmentGoalFundListBinding(inflater.inflate(R.layout.fragment_goal_fund_list, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
