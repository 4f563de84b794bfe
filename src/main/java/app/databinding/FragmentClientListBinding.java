/*
 * Holds the broker client list screen's views: the search box and its buttons, a shimmer
 * placeholder, separate loaders for the first and later pages, the content block with the result
 * list, and the no-data block. They are looked up once in the private constructor. The single
 * factory inflates the layout without a parent, so the caller attaches getRoot itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_client_list, the broker's client list. */
public final class FragmentClientListBinding implements ViewBinding {
    public final View root;
    public final TextInputLayout tilClientSearch;
    public final EditText searchInput;
    public final ImageView searchButton;
    public final ImageView filterButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final ProgressBar firstPageLoader;
    public final ProgressBar nextPageLoader;
    public final LinearLayout contentLayout;
    public final RecyclerView searchResultList;
    public final LinearLayout noDataLayout;
    public final TextView noDataView;

    /**
     * Each id is looked up across the whole tree, and a missing one leaves its field null rather
     * than failing here.
     */
    private FragmentClientListBinding(View root) {
        this.root = root;
        this.tilClientSearch = root.findViewById(R.id.tilClientSearch);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.firstPageLoader = root.findViewById(R.id.firstPageLoader);
        this.nextPageLoader = root.findViewById(R.id.nextPageLoader);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.searchResultList = root.findViewById(R.id.searchResultList);
        this.noDataLayout = root.findViewById(R.id.noDataLayout);
        this.noDataView = root.findViewById(R.id.noDataView);
    }

    public static FragmentClientListBinding inflate(LayoutInflater inflater) {
        // Passing null as the parent means the inflater drops the layout root's layout_
        // attributes. There is no overload that takes a parent, and no bind for a tree inflated
        // elsewhere.
        return new FragmentClientListBinding(inflater.inflate(R.layout.fragment_client_list, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
