/*
 * Binds the NAV date screen, whose root is a DrawerLayout holding the title bar, the drawer list
 * and the page. The nested Content, Details and LoadingLayout group views by role, but each gets
 * the same DrawerLayout root and searches the whole hierarchy, so the grouping exists only in the
 * names. Content builds its Details from that root, so the details container is reached as
 * content.details.container. inflate is the only way to create the binding; there is no bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.fragment_nav_detail: MainFragment's screen (the NAV date and its details)
 * with the drawer of settings rows.
 */
public final class NavDetailBinding implements ViewBinding {

    /** The page under the title bar. */
    public static final class Content {
        public final TextView tvNavDate;
        public final Switch swDetails;
        public final Details details;

        Content(View root) {
            this.tvNavDate = root.findViewById(R.id.tvNavDate);
            this.swDetails = root.findViewById(R.id.swDetails);
            // Passes on the whole root rather than a sub-view, so Details searches the entire
            // drawer hierarchy for detailsContainer.
            this.details = new Details(root);
        }
    }

    /** The part the details switch shows or hides. */
    public static final class Details {
        public final View container;

        Details(View root) {
            this.container = root.findViewById(R.id.detailsContainer);
        }
    }

    /** The loader shown while the page loads. */
    public static final class LoadingLayout {
        public final View loaderView;

        LoadingLayout(View root) {
            this.loaderView = root.findViewById(R.id.loaderView);
        }
    }

    public final DrawerLayout drawerLayout;
    public final Button btnMenu;
    public final TextView tvTitle;
    public final TextView tvWelcome;
    public final RecyclerView rvDrawer;
    public final Content content;
    public final LoadingLayout loadingLayout;

    private NavDetailBinding(DrawerLayout root) {
        this.drawerLayout = root;
        this.btnMenu = root.findViewById(R.id.btnMenu);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvWelcome = root.findViewById(R.id.tvWelcome);
        this.rvDrawer = root.findViewById(R.id.rvDrawer);
        this.content = new Content(root);
        this.loadingLayout = new LoadingLayout(root);
    }

    public static NavDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException unless the view that inflate returns is a
        // DrawerLayout.
        return new NavDetailBinding((DrawerLayout) inflater.inflate(R.layout.fragment_nav_detail, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return drawerLayout;
    }
}
