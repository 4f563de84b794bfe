/*
 * Binds the fund filter layout: three filter inputs, Reset, the fund list, a title, two links and
 * a nested content binding. Every view is found once in the constructor. content is itself a
 * binding built from the view with id content, so its list is reached through binding.content. The
 * root is cast to LinearLayout, which the inflated layout must be.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_velvozo: the fund filters (category, sub-category, AMC), Reset and the fund list; as the fund-pick
 * screen's binding also its title, the manage and watch-list links and the content block. */
public final class VelvoZoBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etCategory;
    public final EditText etSubCategory;
    public final EditText etAmc;
    public final Button btnResetFilter;
    public final RecyclerView rvFunds;
    public final TextView tvToolbarTitle;
    public final TextView tvManageFundPick;
    public final TextView tvWatchList;
    public final VelvoZoContentBinding content;

    private VelvoZoBinding(LinearLayout root) {
        this.root = root;
        this.etCategory = root.findViewById(R.id.etCategory);
        this.etSubCategory = root.findViewById(R.id.etSubCategory);
        this.etAmc = root.findViewById(R.id.etAmc);
        this.btnResetFilter = root.findViewById(R.id.btnResetFilter);
        this.rvFunds = root.findViewById(R.id.rvFunds);
        this.tvToolbarTitle = root.findViewById(R.id.tvToolbarTitle);
        this.tvManageFundPick = root.findViewById(R.id.tvManageFundPick);
        this.tvWatchList = root.findViewById(R.id.tvWatchList);
        // VelvoZoContentBinding.bind does not check its argument, so without a view of id content
        // its constructor calls findViewById on null and throws NullPointerException.
        this.content = VelvoZoContentBinding.bind(root.findViewById(R.id.content));
    }

    public static VelvoZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so the cast and the lookups
        // apply to the parent.
        return new VelvoZoBinding((LinearLayout) inflater.inflate(R.layout.fragment_velvozo, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
