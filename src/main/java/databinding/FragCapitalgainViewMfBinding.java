/*
 * Binds the capital gain screen: a shimmer loading view, the content layout, and two
 * RecyclerViews, one for the list and one for details. There is no inflate, so the binding is
 * built directly on an existing view tree through the public constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_lanvara_view_mf, the capital gain screen. */
public final class FragCapitalgainViewMfBinding extends ViewDataBinding {
    public final ShimmerFrameLayout loadingView;
    public final LinearLayout contentLayout;
    public final RecyclerView listRecycler;
    public final RecyclerView detailRecycler;

    public FragCapitalgainViewMfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.listRecycler = root.findViewById(R.id.listRecycler);
        this.detailRecycler = root.findViewById(R.id.detailRecycler);
        // Stores this binding on the root under R.id.dataBinding, so it can be retrieved later
        // from the view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which ends in the empty executeBindings, so nothing visible changes.
        requestRebind();
    }
}
