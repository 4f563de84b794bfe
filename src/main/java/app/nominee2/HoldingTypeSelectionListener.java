/*
 * A spinner listener that turns the chosen holding mode into a short code stored on
 * JointHolderPersonalInfoFragment. It also shows or hides the joint holder layout to match.
 * Matching uses the displayed item text and ignores case, so "single" and "SINGLE" both map to SI.
 */
package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import kotlin.text.StringsKt;

public final class HoldingTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final JointHolderPersonalInfoFragment owner;

    public HoldingTypeSelectionListener(JointHolderPersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Reads the label from the spinner itself rather than from the position argument. Only
        // item text equal to one of the three labels below has any effect.
        String selected = JointHolderPersonalInfoFragment.bindingOf(owner).spinnerHoldingMode.getSelectedItem().toString();
        // Map the holding mode to its code; joint modes show the joint holder section
        if (StringsKt.equals(selected, "Single", true)) {
            owner.setHoldingCode("SI");
            JointHolderPersonalInfoFragment.bindingOf(owner).layoutJointHolders.setVisibility(View.GONE);
        } else {
            String mode;
            if (StringsKt.equals(selected, "Joint", true)) {
                mode = "JO";
            } else {
                // Any label other than the three known ones returns here, leaving both the stored
                // code and the layout visibility as they were.
                if (!StringsKt.equals(selected, "Anyone or Survivor", true)) {
                    return;
                }
                mode = "AS";
            }
            owner.setHoldingCode(mode);
            JointHolderPersonalInfoFragment.bindingOf(owner).layoutJointHolders.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
