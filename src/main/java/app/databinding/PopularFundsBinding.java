/*
 * Wraps the popular-funds layout, finding its title text and binding the nested content view
 * through the data-binding library as a DashboardBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_popular_funds: the title and the dashboard (content). */
public final class PopularFundsBinding implements ViewBinding {
    public final View root;
    public final TextView tvTitle;
    public final DashboardBinding content;

    private PopularFundsBinding(View root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tvTitle);
        // The view with id content must be the root of a data-binding layout whose binding is a
        // DashboardBinding; the generic result is cast on assignment, so any other binding type
        // throws ClassCastException.
        this.content = DataBindingUtil.bind(root.findViewById(R.id.content));
    }

    public static PopularFundsBinding bind(View root) {
        return new PopularFundsBinding(root);
    }

    public static PopularFundsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopularFundsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PopularFundsBinding(inflater.inflate(R.layout.fragment_popular_funds, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
