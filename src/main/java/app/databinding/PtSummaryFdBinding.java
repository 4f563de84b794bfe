/*
 * Wraps the FD summary layout, resolving its add button, sort row, transaction list, shimmer
 * placeholder, no-data view and summary text fields by id, once. The only factory, inflate,
 * returns its result typed as this class, so callers use the summary views and getRoot without
 * seeing the concrete type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.pt_summary_fd, the portfolio's FD tab: the summary figures above the FD
 * rows. The given code reads the same binding as FragmentPortfolioFdBinding, which inflate makes.
 */
public class PtSummaryFdBinding implements ViewBinding {
    public final View root;
    public final Button btnAddTxn;
    public final View rlSort;
    public final RecyclerView rvTransactions;
    /** The same list as rvTransactions. */
    public final RecyclerView recycleView;
    public final View topLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final View linerNoData;
    public final TextView tvName;
    public final TextView tvCurrentValue;
    public final TextView tvGain;
    public final TextView tvPurchaseValue;
    public final TextView tvCagr;

    /**
     * Package-private, so only classes in app.databinding can call it. The object inflate returns
     * must be a subclass of this class for that return to compile.
     */
    PtSummaryFdBinding(View root) {
        this.root = root;
        this.btnAddTxn = root.findViewById(R.id.btnAddTxn);
        this.rlSort = root.findViewById(R.id.rlSort);
        this.rvTransactions = root.findViewById(R.id.rvTransactions);
        // Has to stay below the rvTransactions lookup it copies, because Java rejects reading a
        // blank final field before it is assigned.
        this.recycleView = this.rvTransactions;
        this.topLayout = root.findViewById(R.id.topLayout);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.linerNoData = root.findViewById(R.id.linerNoData);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvCurrentValue = root.findViewById(R.id.tvCurrentValue);
        this.tvGain = root.findViewById(R.id.tvGain);
        this.tvPurchaseValue = root.findViewById(R.id.tvPurchaseValue);
        this.tvCagr = root.findViewById(R.id.tvCagr);
    }

    /**
     * Inflates with no parent, so the layout root's layout_* attributes are dropped until the view
     * is placed in a container.
     */
    public static PtSummaryFdBinding inflate(LayoutInflater inflater) {
        return new FragmentPortfolioFdBinding(inflater.inflate(R.layout.pt_summary_fd, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
