package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_portfolio_switch: the switch form of a portfolio scheme; emptyView says no scheme was found. */
public final class PortfolioBinding extends ViewDataBinding {
    public final LinearLayout layoutDividend;
    public final TextView emptyView;

    private PortfolioBinding(View root) {
        super(null, root, 0);
        this.layoutDividend = root.findViewById(R.id.layoutDividend);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static PortfolioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_portfolio_switch, parent, attachToParent));
    }

    public static PortfolioBinding bind(View root) {
        return new PortfolioBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
