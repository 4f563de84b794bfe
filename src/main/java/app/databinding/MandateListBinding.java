/*
 * Gives typed handles to the mandate list screen: a shimmer placeholder, the content layout, an
 * empty-state label and the RecyclerView of mandates, each found once by id in the constructor.
 * Both inflate overloads inflate the layout and call the constructor directly, while bind wraps a
 * view inflated elsewhere. The binding stores only these references and has no logic for which of
 * the placeholder, content or empty label is shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_mandate_list. */
public final class MandateListBinding implements ViewBinding {
    public final View root;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout contentLayout;
    public final TextView emptyView;
    public final RecyclerView rvMandates;

    private MandateListBinding(View root) {
        this.root = root;
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.rvMandates = root.findViewById(R.id.rvMandates);
    }

    public static MandateListBinding bind(View root) {
        return new MandateListBinding(root);
    }

    public static MandateListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MandateListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MandateListBinding(inflater.inflate(R.layout.activity_mandate_list, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
