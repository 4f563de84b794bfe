/*
 * Collects the views of a goal's detail screen: its amounts and requirement date, three percentage
 * rows, a segmented seek bar, share and edit icons, and a tab layout with its pager. The only way
 * in is inflating the layout, since there is no bind from an existing view. The root is stored as
 * a LinearLayout, which the inflate path enforces with a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

import lorvabex.utils.customView.SegmentedSeekBar;

/** Binding of R.layout.goal_details: a goal's figures, its progress bar and the fund tabs. */
public final class GoalDetailsBinding implements ViewBinding {
    /**
     * Stored as LinearLayout, but getRoot returns it typed only as View.
     */
    public final LinearLayout root;
    /**
     * Held as a plain View, so callers must cast to reach anything beyond View methods.
     */
    public final View cvMain;
    public final TextView tvGoalName;
    public final TextView tvAmountRequired;
    public final TextView tvCurrentValue;
    public final TextView tvLumpsum;
    public final TextView tvSipShortfall;
    public final TextView tvSummaryLabel;
    public final TextView tvShortfallValue;
    public final LinearLayout llShortfall;
    public final LinearLayout rlSummary;
    public final TextView tvRequirementDate;
    public final ImageView ivImage;
    public final LinearLayout llCurrentPercent;
    public final LinearLayout llProjectedPercent;
    public final LinearLayout llShortfallPercent;
    public final TextView tvCurrentPercent;
    public final TextView tvProjectedPercent;
    public final TextView tvShortfallPercent;
    public final SegmentedSeekBar seekBar;
    public final ImageView ivShare;
    public final ImageView ivEdit;
    /**
     * The tab layout and pager are found separately and nothing here links them, so connecting the
     * tabs to the pager is left to the caller.
     */
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * findViewById is generic and its result is cast at each assignment, so a view whose type
     * differs from its field throws ClassCastException here, while a missing id just leaves the
     * field null.
     */
    private GoalDetailsBinding(LinearLayout root) {
        this.root = root;
        this.cvMain = root.findViewById(R.id.cvMain);
        this.tvGoalName = root.findViewById(R.id.tvGoalName);
        this.tvAmountRequired = root.findViewById(R.id.tvAmountRequired);
        this.tvCurrentValue = root.findViewById(R.id.tvCurrentValue);
        this.tvLumpsum = root.findViewById(R.id.tvLumpsum);
        this.tvSipShortfall = root.findViewById(R.id.tvSipShortfall);
        this.tvSummaryLabel = root.findViewById(R.id.tvSummaryLabel);
        this.tvShortfallValue = root.findViewById(R.id.tvShortfallValue);
        this.llShortfall = root.findViewById(R.id.llShortfall);
        this.rlSummary = root.findViewById(R.id.rlSummary);
        this.tvRequirementDate = root.findViewById(R.id.tvRequirementDate);
        this.ivImage = root.findViewById(R.id.ivImage);
        this.llCurrentPercent = root.findViewById(R.id.llCurrentPercent);
        this.llProjectedPercent = root.findViewById(R.id.llProjectedPercent);
        this.llShortfallPercent = root.findViewById(R.id.llShortfallPercent);
        this.tvCurrentPercent = root.findViewById(R.id.tvCurrentPercent);
        this.tvProjectedPercent = root.findViewById(R.id.tvProjectedPercent);
        this.tvShortfallPercent = root.findViewById(R.id.tvShortfallPercent);
        this.seekBar = root.findViewById(R.id.seekBar);
        this.ivShare = root.findViewById(R.id.ivShare);
        this.ivEdit = root.findViewById(R.id.ivEdit);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    /**
     * Null parent: the root's layout_ attributes are dropped and the view is returned unattached.
     */
    public static GoalDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated view is cast to LinearLayout, so the layout's root element must be one or this
     * throws ClassCastException before any lookup runs.
     */
    public static GoalDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GoalDetailsBinding((LinearLayout) inflater.inflate(R.layout.goal_details, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
