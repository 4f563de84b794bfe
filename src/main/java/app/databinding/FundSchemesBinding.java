/*
 * Keeps the start-date, end-date and scheme-list views of the fund schemes layout, reached either
 * by inflating the layout or by binding a view that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_fund_schemes. */
public final class FundSchemesBinding implements ViewBinding {
    public final View root;
    public final TextView tvStartDate;
    public final TextView tvEndDate;
    public final RecyclerView rvSchemes;

    private FundSchemesBinding(View root) {
        this.root = root;
        this.tvStartDate = root.findViewById(R.id.tvStartDate);
        this.tvEndDate = root.findViewById(R.id.tvEndDate);
        this.rvSchemes = root.findViewById(R.id.rvSchemes);
    }

    /**
     * Does no inflation; the given view must hold the three ids, or their fields are null.
     */
    public static FundSchemesBinding bind(View root) {
        return new FundSchemesBinding(root);
    }

    /**
     * A null parent means the root's layout_ attributes are ignored and the view is not attached
     * to anything.
     */
    public static FundSchemesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FundSchemesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FundSchemesBinding(inflater.inflate(R.layout.fragment_fund_schemes, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
