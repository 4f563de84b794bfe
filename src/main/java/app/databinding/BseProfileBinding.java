/*
 * Holds the views of the BSE profile list screen, found by id from a LinearLayout root, with the
 * empty view wrapped in its own small holder class. The one-argument inflate delegates to the
 * three-argument one. That method always inflates detached and adds the root to the parent itself,
 * so bind always receives the layout's own root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.bse_profile: a list of onboardings or profiles with its shimmer, spinners and empty view. */
public final class BseProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ProgressBar progressBar;
    public final NoDataLayout noDataLayout;
    public final RecyclerView rvOnBoardBseProfile;
    public final ProgressBar progressLoadMore;

    /** The empty view (an included layout). */
    public static final class NoDataLayout {
        public final LinearLayout container;

        NoDataLayout(LinearLayout container) {
            this.container = container;
        }
    }

    private BseProfileBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.shimmerLayout = rootView.findViewById(R.id.shimmerLayout);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        // The included empty layout is looked up by its include id and typed as LinearLayout
        // through the NoDataLayout constructor's parameter; a different root type there throws
        // ClassCastException.
        this.noDataLayout = new NoDataLayout(rootView.findViewById(R.id.noDataLayout));
        this.rvOnBoardBseProfile = rootView.findViewById(R.id.rvOnBoardBseProfile);
        this.progressLoadMore = rootView.findViewById(R.id.progressLoadMore);
    }

    public static BseProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BseProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bse_profile, parent, false);
        // Attaching is skipped when parent is null even if attachToParent is true, so the flag
        // alone never leads to a call on a null parent.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BseProfileBinding bind(View view) {
        return new BseProfileBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
