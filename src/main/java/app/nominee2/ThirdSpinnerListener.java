/*
 * Closes the soft keyboard whenever the user selects an item in this
 * JointHolderPersonalInfoFragment spinner. Nothing happens when the selection clears.
 */
package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;

public final class ThirdSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final JointHolderPersonalInfoFragment fragment;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // requireActivity() throws IllegalStateException if the selection event fires after the
        // fragment is detached.
        AppConstants.hideKeyboard(this.fragment.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ThirdSpinnerListener(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }
}
