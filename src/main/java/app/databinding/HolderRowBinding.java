/*
 * Wraps one included holder row and finds its three text lines beneath it; bind is its only
 * factory, fed with a row view that another binding has already found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of one holder row (name and PAN lines) inside the holder details layout. */
public final class HolderRowBinding implements ViewBinding {
    public final View root;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final TextView textTertiary;

    /**
     * root must not be null, because the first findViewById on it would throw
     * NullPointerException; a missing text id only leaves that field null.
     */
    private HolderRowBinding(View root) {
        this.root = root;
        this.textPrimary = root.findViewById(R.id.textPrimary);
        this.textSecondary = root.findViewById(R.id.textSecondary);
        this.textTertiary = root.findViewById(R.id.textTertiary);
    }

    public static HolderRowBinding bind(View root) {
        return new HolderRowBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
