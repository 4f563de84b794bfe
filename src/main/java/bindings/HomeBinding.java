/*
 * Wraps an inflated R.layout.fragment_home tree and holds direct references to its views. Both
 * inflate overloads inflate the layout and pass the result to bind, which casts it to LinearLayout
 * and runs the constructor. The constructor looks up each view by id once and keeps it in a final
 * field. The nested Content, ToggleSection and LoadingLayout groups run their lookups against that
 * same root, so they only group fields and still search the whole tree.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_home: the home content inside its drawer layout and the menu button. */
public final class HomeBinding implements ViewBinding {

    /** A switch and the part of the page it shows or hides. */
    public static final class ToggleSection {
        public final Switch swToggle;
        public final View toggledView;

        /**
         * Receives the binding's root, not a section view; a missing id leaves the field null,
         * because findViewById returns null.
         */
        ToggleSection(View root) {
            this.swToggle = root.findViewById(R.id.swToggle);
            this.toggledView = root.findViewById(R.id.toggledView);
        }
    }

    /** The page inside the drawer layout: the NAV date label, the popular funds list and the toggled section. */
    public static final class Content {
        public final TextView tvNavDate;
        public final RecyclerView rvPopularFunds;
        public final ToggleSection toggleSection;

        /**
         * The ToggleSection is built from this same root, so its switch and view come from the
         * whole tree too.
         */
        Content(View root) {
            this.tvNavDate = root.findViewById(R.id.tvNavDate);
            this.rvPopularFunds = root.findViewById(R.id.rvPopularFunds);
            this.toggleSection = new ToggleSection(root);
        }
    }

    /** The loader shown while the home loads. */
    public static final class LoadingLayout {
        public final View loaderView;

        LoadingLayout(View root) {
            this.loaderView = root.findViewById(R.id.loaderView);
        }
    }

    /**
     * Kept private and handed out only through getRoot, which returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final Button btnMenu;
    public final DrawerLayout homeLayout;
    public final TextView tvHome;
    public final LinearLayout navView;
    public final Content content;
    public final LoadingLayout loadingLayout;

    private HomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups happen once here, so views added or replaced later are not picked up by these
        // fields.
        this.btnMenu = rootView.findViewById(R.id.btnMenu);
        this.homeLayout = rootView.findViewById(R.id.homeLayout);
        this.tvHome = rootView.findViewById(R.id.tvHome);
        this.navView = rootView.findViewById(R.id.navView);
        this.content = new Content(rootView);
        this.loadingLayout = new LoadingLayout(rootView);
    }

    /**
     * No parent is passed, so the inflated view is not attached, and the root's layout params from
     * XML are not applied.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent itself, so bind receives and
     * casts the parent.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }

    /**
     * A view that is not a LinearLayout throws ClassCastException here; a null view passes the
     * cast and fails on the first findViewById.
     */
    public static HomeBinding bind(View view) {
        return new HomeBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
