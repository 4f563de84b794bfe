/*
 * Gives typed access to the holder details screen: a shimmer and a progress view, three holder
 * rows each wrapped in its own HolderRowBinding, the section around the second joint holder, and
 * the view for adding that holder. Rows are bound from the included views found under the root, so
 * a caller reads, say, jointHolder1Layout.textPrimary rather than searching the tree itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_holder_details: the investor and joint holders of an account. */
public final class HolderDetailsBinding implements ViewBinding {
    public final View root;
    public final ShimmerFrameLayout shimmerLayout;
    public final ProgressBar progressView;
    public final HolderRowBinding investorLayout;
    public final HolderRowBinding jointHolder1Layout;
    public final LinearLayout jointHolder2Section;
    public final HolderRowBinding jointHolder2Layout;
    public final TextView addJointHolder2View;

    private HolderDetailsBinding(View root) {
        this.root = root;
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.progressView = root.findViewById(R.id.progressView);
        // HolderRowBinding.bind receives whatever findViewById returns; if an include id is
        // missing it gets null and its constructor throws NullPointerException, so all three row
        // ids must be present.
        this.investorLayout = HolderRowBinding.bind(root.findViewById(R.id.investorLayout));
        this.jointHolder1Layout = HolderRowBinding.bind(root.findViewById(R.id.jointHolder1Layout));
        this.jointHolder2Section = root.findViewById(R.id.jointHolder2Section);
        this.jointHolder2Layout = HolderRowBinding.bind(root.findViewById(R.id.jointHolder2Layout));
        this.addJointHolder2View = root.findViewById(R.id.addJointHolder2View);
    }

    public static HolderDetailsBinding bind(View root) {
        return new HolderDetailsBinding(root);
    }

    /**
     * Null parent: the root's layout_ attributes are not applied and the view is not attached.
     */
    public static HolderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HolderDetailsBinding(inflater.inflate(R.layout.fragment_holder_details, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
