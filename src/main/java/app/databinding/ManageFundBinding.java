/*
 * Binds the fund-pick screen: a search label plus a content block that has its own binding,
 * ManageFundContentBinding, holding the favourite fund list. The constructor finds the content
 * view by id and passes it to that nested binding, so callers reach the list as content.rvFavFund.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_manage_fund_pick. */
public final class ManageFundBinding implements ViewBinding {
    public final View root;
    public final ManageFundContentBinding content;
    public final TextView tvSearchScheme;

    private ManageFundBinding(View root) {
        this.root = root;
        this.content = ManageFundContentBinding.bind(root.findViewById(R.id.content));
        this.tvSearchScheme = root.findViewById(R.id.tvSearchScheme);
    }

    public static ManageFundBinding bind(View root) {
        return new ManageFundBinding(root);
    }

    public static ManageFundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManageFundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Calls the constructor directly instead of going through bind; root is whatever inflate
        // returns.
        return new ManageFundBinding(inflater.inflate(R.layout.activity_manage_fund_pick, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
