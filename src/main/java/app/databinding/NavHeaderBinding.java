/*
 * Wraps the NAV header block, holding just its NAV date label, found by id under the root given to
 * bind. There is no inflate, so the block must already be inflated, for example as part of a
 * larger layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of the NAV header block of the scheme NAV screen. */
public final class NavHeaderBinding implements ViewBinding {
    public final View root;
    public final TextView tvNavDate;

    private NavHeaderBinding(View root) {
        this.root = root;
        this.tvNavDate = root.findViewById(R.id.tvNavDate);
    }

    public static NavHeaderBinding bind(View root) {
        return new NavHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
