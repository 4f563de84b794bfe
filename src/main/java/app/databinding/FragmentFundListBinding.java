/*
 * Holds the fund list screen's title, search view, loading view and fund list, each found once by
 * id in the private constructor. The one inflate overload builds the tree from the layout, and
 * getRoot returns what the inflater gave back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

import app.ui.LoadingView;

/** Binding of R.layout.fragment_fund_list: title, search, loader and the fund list. */
public final class FragmentFundListBinding implements ViewBinding {
    public final View root;
    public final TextView titleView;
    public final SearchView searchView;
    public final LoadingView loadingView;
    public final RecyclerView recycleView;

    private FragmentFundListBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.titleView);
        this.searchView = root.findViewById(R.id.searchView);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.recycleView = root.findViewById(R.id.recycleView);
    }

    public static FragmentFundListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater returns the parent, so root becomes that parent
        // and every lookup searches the parent's whole subtree.
        return new FragmentFundListBinding(inflater.inflate(R.layout.fragment_fund_list, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
