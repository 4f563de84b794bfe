/*
 * Binds the client home screen, whose root is a DrawerLayout holding both the drawer list and the
 * page beside it. The constructor looks up the top-level views from that root and builds Content,
 * which finds the main list from the same root, so both lists come from one hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.fragment_client_drawer: ClientFragment's home (logo, investment profile,
 * preference switch, main list) with its drawer.
 */
public final class ClientDrawerBinding implements ViewBinding {

    /** The page beside the drawer. */
    public static final class Content {
        public final RecyclerView rvMainBody;

        Content(View root) {
            this.rvMainBody = root.findViewById(R.id.rvMainBody);
        }
    }

    public final DrawerLayout drawerLayout;
    public final ImageView ivMenu;
    public final ImageView ivLogo;
    public final TextView tvInvestmentProfile;
    public final Switch swPreference;
    public final RecyclerView rvDrawer;
    public final Content content;

    private ClientDrawerBinding(DrawerLayout root) {
        this.drawerLayout = root;
        this.ivMenu = root.findViewById(R.id.ivMenu);
        this.ivLogo = root.findViewById(R.id.ivLogo);
        this.tvInvestmentProfile = root.findViewById(R.id.tvInvestmentProfile);
        this.swPreference = root.findViewById(R.id.swPreference);
        this.rvDrawer = root.findViewById(R.id.rvDrawer);
        // Content is given the whole drawer, not a sub-view, so rvMainBody is found anywhere in
        // it.
        this.content = new Content(root);
    }

    public static ClientDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds when attachToParent is false, since inflate then returns the layout's
        // DrawerLayout root; with true, inflate returns parent instead.
        return new ClientDrawerBinding((DrawerLayout) inflater.inflate(R.layout.fragment_client_drawer, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return drawerLayout;
    }
}
