/*
 * Translates the residence type chosen in a spinner into the code string stored in the
 * BaseSessionFragment's residenceType field. It reads the text of the selected item, not its
 * position, and compares that text, ignoring case, against five labels mapped to codes "1" to "5".
 */
package app.broker.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.ResidenceSpinnerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResidenceTypeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BaseSessionFragment fragment;

    public ResidenceTypeSpinnerListener(BaseSessionFragment baseSessionFragment) {
        this.fragment = baseSessionFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BaseSessionFragment baseSessionFragment = this.fragment;
        // The fragment's binding must be set before the spinner fires. Otherwise an
        // UninitializedPropertyAccessException is thrown and residenceType keeps its old value.
        ResidenceSpinnerBinding residenceSpinnerBinding = baseSessionFragment.binding;
        if (residenceSpinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner's current selection is read from the binding, and the position and id
        // arguments are not used.
        String string = residenceSpinnerBinding.spinnerResidenceType.getSelectedItem().toString();
        // Matching is whole-label and case-insensitive. For example, "RESIDENTIAL" gives "2",
        // while a label that matches none of the five, such as "Other", leaves residenceType
        // unchanged.
        if (StringsKt.equals(string, "Residential or Business", true)) {
            baseSessionFragment.residenceType = "1";
            return;
        }
        if (StringsKt.equals(string, "Residential", true)) {
            baseSessionFragment.residenceType = "2";
            return;
        }
        if (StringsKt.equals(string, "Business", true)) {
            baseSessionFragment.residenceType = "3";
        } else if (StringsKt.equals(string, "Registered Office", true)) {
            baseSessionFragment.residenceType = "4";
        } else if (StringsKt.equals(string, "Unspecified", true)) {
            baseSessionFragment.residenceType = "5";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
