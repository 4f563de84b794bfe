package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the soft keyboard whenever the user picks an item, so it does not cover the spinner's
 * choices.
 */
public final class ProfileSpinnerListenerBeta implements AdapterView.OnItemSelectedListener {
    public final MfuPanKycFragment owner;

    public ProfileSpinnerListenerBeta(MfuPanKycFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Throws if the spinner reports a selection with a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        AppConstants.hideKeyboard(owner.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
