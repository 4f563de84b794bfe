/*
 * Holds the views of the meeting notes layout, each looked up once by id in the private
 * constructor. The two inflate methods are the only way to get an instance: both inflate the
 * layout without attaching it, add it to the parent only on request, and wrap the root. getRoot
 * returns that same LinearLayout.
 */
package com.tvs.allwinfinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

import lorvabex.utils.SearchAnimationToolbar;

/**
 * Binding of R.layout.frag_main_meeting_notes: the search toolbar, the search-mode row (client,
 * name, label, text), the search results and the two notes tabs.
 */
public final class FragMainMeetingNotesBinding implements ViewBinding {
    /**
     * The layout's top element must be a LinearLayout, because inflate casts it before wrapping.
     */
    public final LinearLayout root;
    public final SearchAnimationToolbar searchToolbar;
    public final LinearLayout layoutFilterRoot;
    public final LinearLayout layoutSearchToggle;
    public final Button btnSearch;
    public final Button btnAddNote;
    public final LinearLayout clientFilterLayout;
    public final TextView tvClient;
    public final TextView tvName;
    public final TextView tvLabel;
    public final TextView tvText;
    public final LinearLayout layoutFilterResults;
    public final RecyclerView recyclerViewFilters;
    public final TextView tvNoData;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private FragMainMeetingNotesBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and no field is checked, so a
        // removed view only fails when it is used.
        this.searchToolbar = root.findViewById(R.id.searchToolbar);
        this.layoutFilterRoot = root.findViewById(R.id.layoutFilterRoot);
        this.layoutSearchToggle = root.findViewById(R.id.layoutSearchToggle);
        this.btnSearch = root.findViewById(R.id.btnSearch);
        this.btnAddNote = root.findViewById(R.id.btnAddNote);
        this.clientFilterLayout = root.findViewById(R.id.clientFilterLayout);
        this.tvClient = root.findViewById(R.id.tvClient);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvLabel = root.findViewById(R.id.tvLabel);
        this.tvText = root.findViewById(R.id.tvText);
        this.layoutFilterResults = root.findViewById(R.id.layoutFilterResults);
        this.recyclerViewFilters = root.findViewById(R.id.recyclerViewFilters);
        this.tvNoData = root.findViewById(R.id.tvNoData);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static FragMainMeetingNotesBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view stays unattached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static FragMainMeetingNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added by hand, so the value returned is the
        // layout's own root and not the parent. With attachToParent true, the parent must not be
        // null.
        View view = inflater.inflate(R.layout.frag_main_meeting_notes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragMainMeetingNotesBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
