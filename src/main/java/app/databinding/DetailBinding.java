/*
 * Binds the detail screen's root and its back button, looked up by id once at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_detail. */
public final class DetailBinding implements ViewBinding {
    /**
     * Public, unlike the private roots of several bindings here, so callers can read the root
     * directly as well as through getRoot.
     */
    public final View root;
    public final Button btnBack;

    private DetailBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
    }

    public static DetailBinding bind(View root) {
        return new DetailBinding(root);
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToParent straight to the inflater; when it is true the inflater returns parent,
     * which then becomes root and the view btnBack is searched for from.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DetailBinding(inflater.inflate(R.layout.fragment_detail, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
