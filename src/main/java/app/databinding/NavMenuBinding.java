/*
 * Binds the home screen layout, whose root is a DrawerLayout, giving typed access to the menu
 * button, title, welcome text and the RecyclerView of menu entries. Each view is found once by id
 * in the constructor, and inflate is the only entry point since there is no bind. The DrawerLayout
 * root is kept as drawerLayout and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_nav_menu: the home screen with its navigation drawer. */
public final class NavMenuBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final Button btnMenu;
    public final TextView tvTitle;
    public final TextView tvWelcome;
    public final RecyclerView rvMenu;

    private NavMenuBinding(DrawerLayout root) {
        this.drawerLayout = root;
        this.btnMenu = root.findViewById(R.id.btnMenu);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvWelcome = root.findViewById(R.id.tvWelcome);
        this.rvMenu = root.findViewById(R.id.rvMenu);
    }

    public static NavMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Throws ClassCastException unless inflate returns a DrawerLayout; with attachToParent
        // true that returned view is parent.
        return new NavMenuBinding((DrawerLayout) inflater.inflate(R.layout.fragment_nav_menu, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return drawerLayout;
    }
}
