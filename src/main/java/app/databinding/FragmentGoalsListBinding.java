/*
 * Holds the goals list screen's Add Goal button, the container for goal rows and the empty-state
 * text, found once by id in the private constructor. inflate builds the tree, and because the root
 * field is private here, getRoot is the only way to reach it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_goals_list: the add button, the goal rows and the empty note. */
public final class FragmentGoalsListBinding implements ViewBinding {
    private final View root;
    public final Button btnAddGoal;
    public final LinearLayout llNewInvestmentGoal;
    /**
     * This field is a TextView, not a LinearLayout, so only TextView methods apply to it.
     */
    public final TextView llNoData;

    private FragmentGoalsListBinding(View root) {
        this.root = root;
        this.btnAddGoal = root.findViewById(R.id.btnAddGoal);
        this.llNewInvestmentGoal = root.findViewById(R.id.llNewInvestmentGoal);
        this.llNoData = root.findViewById(R.id.llNoData);
    }

    public static FragmentGoalsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentGoalsListBinding(inflater.inflate(R.layout.fragment_goals_list, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
