/*
 * Wraps a content block that is already inflated and exposes its return-filter list. bind is the
 * only way in, so this binding never inflates and relies on the caller, such as VelvoZoBinding, to
 * supply the view.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of the content block of R.layout.fragment_velvozo: the fund list. */
public final class VelvoZoContentBinding implements ViewBinding {
    public final View root;
    public final RecyclerView rvReturnFilter;

    private VelvoZoContentBinding(View root) {
        this.root = root;
        this.rvReturnFilter = root.findViewById(R.id.rvReturnFilter);
    }

    public static VelvoZoContentBinding bind(View root) {
        return new VelvoZoContentBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
