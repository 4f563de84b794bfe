/*
 * Gathers the list screen's retry button, loading view, empty text and recycler list into one
 * data-binding object. The footer loader include gets its own small binding over the view with id
 * loadingLayout. The root is tagged so the binding can be found again from the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

import app.ui.LoadingView;

/** Binding of R.layout.activity_nfo, with its footer loader include. */
public final class NfoBinding extends ViewDataBinding {
    /** Binding of the included R.layout.layout_nfo_loading. */
    public static final class LoadingLayoutBinding implements ViewBinding {
        public final LinearLayout loadingView;
        public final LoadingView loadingAnimation;

        /**
         * The include's top view must be a LinearLayout because of the cast, and the animation is
         * found inside it.
         */
        public LoadingLayoutBinding(View root) {
            this.loadingView = (LinearLayout) root;
            this.loadingAnimation = root.findViewById(R.id.loadingAnimation);
        }

        @Override
        public View getRoot() {
            return loadingView;
        }
    }

    public final ImageView retryButton;
    public final LoadingView progressLayout;
    public final TextView emptyView;
    public final RecyclerView rvNfo;
    public final LoadingLayoutBinding loadingLayout;

    public NfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.retryButton = root.findViewById(R.id.retryButton);
        this.progressLayout = root.findViewById(R.id.progressLayout);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.rvNfo = root.findViewById(R.id.rvNfo);
        this.loadingLayout = new LoadingLayoutBinding(root.findViewById(R.id.loadingLayout));
        // Storing this under R.id.dataBinding lets data-binding lookups on the root view return
        // this object.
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
        // requestRebind queues a pass of executeBindings, which is empty here, so nothing changes
        // on screen.
        requestRebind();
    }
}
