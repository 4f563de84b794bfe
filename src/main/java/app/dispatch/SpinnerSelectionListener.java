/*
 * Stores the filter spinner's chosen position in the static
 * PortfolioFragment.selectedFilterPosition. Position 0 is the "All" label, and clearing the
 * selection keeps the last value.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        PortfolioFragment.selectedFilterPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
