/*
 * Wraps the network error screen's root view and its swipe-to-refresh container. bind wraps a view
 * that already exists, while both inflate overloads build the layout first and then wrap it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_network_error. */
public final class NetworkErrorBinding implements ViewBinding {
    public final View root;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private NetworkErrorBinding(View root) {
        this.root = root;
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
    }

    public static NetworkErrorBinding bind(View root) {
        return new NetworkErrorBinding(root);
    }

    /**
     * Inflates with no parent and without attaching, so root is the layout's own top view, left
     * for the caller to place.
     */
    public static NetworkErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NetworkErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NetworkErrorBinding(inflater.inflate(R.layout.activity_network_error, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
