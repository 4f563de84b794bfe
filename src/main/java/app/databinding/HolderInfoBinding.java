/*
 * Binds the holder info layout, whose only looked-up view is a progress bar, through either
 * inflate or bind on an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_holder_info. */
public final class HolderInfoBinding implements ViewBinding {
    public final View root;
    public final ProgressBar progressBar;

    private HolderInfoBinding(View root) {
        this.root = root;
        // Null if the layout has no progressBar id; the constructor does not check.
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public static HolderInfoBinding bind(View root) {
        return new HolderInfoBinding(root);
    }

    /**
     * Null parent: layout_ attributes on the root are ignored and the view is not attached.
     */
    public static HolderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HolderInfoBinding(inflater.inflate(R.layout.fragment_holder_info, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
