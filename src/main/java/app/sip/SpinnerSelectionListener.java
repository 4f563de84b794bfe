/*
 * Maps the selected spinner position to the GenderFragment's sourceType string: position 0 sets
 * "MFSS" and position 1 sets "CMS".
 */
package app.sip;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenderFragment $fragment;

    public SpinnerSelectionListener(GenderFragment genderFragment) {
        this.$fragment = genderFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            this.$fragment.sourceType = "MFSS";
        } else {
            // Any other position returns without changing sourceType, leaving the earlier value in
            // place.
            if (position != 1) {
                return;
            }
            this.$fragment.sourceType = "CMS";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
