/*
 * Item-selection listener that recomputes the fragment's isAfter2024 flag and refreshes the
 * fragment whenever an item is chosen.
 */
package app.lanvara;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class YearSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LanvaRaFragmentBase fragment;

    public YearSelectionListener(LanvaRaFragmentBase lanvaRaFragmentBase) {
        this.fragment = lanvaRaFragmentBase;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position and id are ignored and the year comes from the fragment's selectedYear, so
        // "2025" gives true; a null view makes this check throw before anything else runs.
        Intrinsics.checkNotNullParameter(view, "view");
        LanvaRaFragmentBase lanvaRaFragmentBase = this.fragment;
        lanvaRaFragmentBase.isAfter2024 = Integer.parseInt(lanvaRaFragmentBase.selectedYear) > 2024;
        this.fragment.updateView();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
