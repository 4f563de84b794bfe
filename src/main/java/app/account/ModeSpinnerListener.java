/*
 * Maps the mode spinner's selection onto FragmentBase.selectedMode: position 0 stores "MFSS" and
 * position 1 stores "CMS". Any other position, or a cleared selection, leaves the previous value
 * in place.
 */
package app.account;

import android.view.View;
import android.widget.AdapterView;

public final class ModeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FragmentBase fragment;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l4) {
        if (position == 0) {
            this.fragment.selectedMode = "MFSS";
        } else if (position == 1) {
            this.fragment.selectedMode = "CMS";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ModeSpinnerListener(FragmentBase fragmentBase) {
        this.fragment = fragmentBase;
    }
}
