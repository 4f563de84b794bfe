/*
 * Spinner callback for the occupation list. It hides the occupation error on any selection and,
 * for real entries, copies the matching code from the fragment's occupationCode array into
 * sourceCode.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BrokerPersonalBinding;

public final class OccupationSelectListener implements AdapterView.OnItemSelectedListener {

    public final BsePersonalInfoFragment owner;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BrokerPersonalBinding binding = this.owner.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.occupationError.setVisibility(View.GONE);
        BrokerPersonalBinding currentBinding = this.owner.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The position is read from the spinner, not from the callback argument. For example,
        // position 3 stores occupationCode[2], while position 0 leaves sourceCode unchanged. The
        // array needs at least as many codes as there are entries after the first.
        int selectedPosition = currentBinding.spinnerOccupation.getSelectedItemPosition();
        if (selectedPosition > 0) {
            BsePersonalInfoFragment fragment = this.owner;
            String[] codes = fragment.occupationCode;
            if (codes == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("occupationCode");
                throw null;
            }
            // the first spinner entry has no code
            fragment.sourceCode = codes[--selectedPosition];
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    public OccupationSelectListener(BsePersonalInfoFragment owner) {
        this.owner = owner;
    }
}
