/*
 * Wraps the scheme-nav layout, whose only resolved part is an included header bound through
 * NavHeaderBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_scheme_nav. */
public final class SchemeNavBinding implements ViewBinding {
    public final View root;
    public final NavHeaderBinding navHeader;

    private SchemeNavBinding(View root) {
        this.root = root;
        // The included header's root carries id navHeader, and its own binding class then resolves
        // the header's inner views under that root.
        this.navHeader = NavHeaderBinding.bind(root.findViewById(R.id.navHeader));
    }

    public static SchemeNavBinding bind(View root) {
        return new SchemeNavBinding(root);
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_* attributes are dropped.
     */
    public static SchemeNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SchemeNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SchemeNavBinding(inflater.inflate(R.layout.fragment_scheme_nav, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
