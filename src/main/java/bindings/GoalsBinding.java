/*
 * View binding for fragment_goals_tabs. The constructor looks up the ViewPager and the third-tab
 * button once, and the goals screen reaches them through these final fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_goals_tabs: the goal pages and the button that jumps to the third. */
public final class GoalsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnThirdTab;
    public final ViewPager viewPager;

    /**
     * Each findViewById returns null if the layout has no view with that id.
     */
    private GoalsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnThirdTab = rootView.findViewById(R.id.btnThirdTab);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    public static GoalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params when given; the view is attached to it only when
        // attachToParent is true.
        return bind(inflater.inflate(R.layout.fragment_goals_tabs, parent, attachToParent));
    }

    public static GoalsBinding bind(View view) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new GoalsBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
