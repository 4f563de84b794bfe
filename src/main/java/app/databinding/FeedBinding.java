/*
 * Holds the feed screen's inflated view and its swipe-to-refresh container, looked up once in the
 * constructor. bind wraps an existing tree, the inflate overloads build one from the layout first,
 * and getRoot returns the wrapped view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_feed. */
public final class FeedBinding implements ViewBinding {
    public final View root;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FeedBinding(View root) {
        this.root = root;
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
    }

    public static FeedBinding bind(View root) {
        return new FeedBinding(root);
    }

    public static FeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflater returns the parent rather than the layout's
        // root, so root and getRoot then refer to that parent.
        return new FeedBinding(inflater.inflate(R.layout.fragment_feed, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
