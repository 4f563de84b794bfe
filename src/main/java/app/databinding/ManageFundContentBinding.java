/*
 * Wraps the content block of the fund-pick screen: the favourite funds container and its
 * RecyclerView. There is only bind, which takes a view that is already inflated; ManageFundBinding
 * passes it the view it finds by R.id.content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of the content block of the fund-pick screen. */
public final class ManageFundContentBinding implements ViewBinding {
    public final View root;
    public final LinearLayout layoutFavFund;
    public final RecyclerView rvFavFund;

    private ManageFundContentBinding(View root) {
        this.root = root;
        this.layoutFavFund = root.findViewById(R.id.layoutFavFund);
        this.rvFavFund = root.findViewById(R.id.rvFavFund);
    }

    public static ManageFundContentBinding bind(View root) {
        return new ManageFundContentBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
