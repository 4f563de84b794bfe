package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_home: the home content inside its drawer layout and the menu button. */
public final class HomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnMenu;
    public final DrawerLayout homeLayout;
    public final TextView tvHome;
    public final LinearLayout navView;

    private HomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnMenu = rootView.findViewById(R.id.btnMenu);
        this.homeLayout = rootView.findViewById(R.id.homeLayout);
        this.tvHome = rootView.findViewById(R.id.tvHome);
        this.navView = rootView.findViewById(R.id.navView);
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }

    public static HomeBinding bind(View view) {
        return new HomeBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
