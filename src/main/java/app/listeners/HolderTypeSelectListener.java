/*
 * Spinner callback that maps the selected holding-type label to a short code stored on the
 * fragment, and shows or hides the joint-holder section to match. Labels are compared ignoring
 * case: Single gives SI, Joint gives JO, and Anyone or Survivor gives AS.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BrokerPersonalBinding;

public final class HolderTypeSelectListener implements AdapterView.OnItemSelectedListener {

    public final BsePersonalInfoFragment owner;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BrokerPersonalBinding binding = this.owner.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is read from the spinner rather than from the position argument, so the
        // mapping follows the text of the entries. Any label other than the three leaves both the
        // holding type and the layout unchanged.
        String holderType = binding.spinnerHolderType.getSelectedItem().toString();
        if (kotlin.text.StringsKt.equals(holderType, "Single", true)) {
            this.owner.setHoldingType("SI");
            BrokerPersonalBinding currentBinding = this.owner.binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Single hides the joint-holder layout directly, while the two multi-holder choices
            // call showDetailsLayout instead.
            currentBinding.jointHolderLayout.setVisibility(View.GONE);
        } else if (kotlin.text.StringsKt.equals(holderType, "Joint", true)) {
            this.owner.setHoldingType("JO");
            this.owner.showDetailsLayout();
        } else if (kotlin.text.StringsKt.equals(holderType, "Anyone or Survivor", true)) {
            this.owner.setHoldingType("AS");
            this.owner.showDetailsLayout();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    public HolderTypeSelectListener(BsePersonalInfoFragment owner) {
        this.owner = owner;
    }
}
