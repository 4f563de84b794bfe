/*
 * Keeps the fragment's selectedOccupationCode in step with the occupation spinner by mapping the
 * selected position into the fragment's occupationCode array.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.ReviewBinding;

public final class OccupationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ProfileFragment host;

    public OccupationSpinnerListener(ProfileFragment profileFragment) {
        this.host = profileFragment;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ReviewBinding binding = this.host.binding;
        int selectedItemPosition = binding.spOccupation.getSelectedItemPosition();
        ProfileFragment profileFragment = this.host;
        String str = "";
        // Position 0 is the spinner's prompt, so codes are offset by one
        if (selectedItemPosition > 0) {
            String[] codes = profileFragment.occupationCode;
            // For example, position 3 reads codes[2], so occupationCode needs one entry for every
            // spinner item after the prompt.
            str = codes[selectedItemPosition - 1];
        }
        profileFragment.selectedOccupationCode = str;
    }
}
