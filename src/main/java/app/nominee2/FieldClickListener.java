package app.nominee2;

import android.view.View;

import app.net.ApiUtils;
import app.net.DateUtilsKt;

/**
 * Field clicks of the MFU nominee dialog, chosen by kind: 0 the nominee's date of birth (a picker
 * ending today, as a nominee may be a minor; the date goes into the dialog through the fragment's
 * nominee callback), 1 opens the relation list, any other value opens the country list.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final NomineeMfuFragment fragment;
    public final int kind;

    public FieldClickListener(NomineeMfuFragment nomineeMfuFragment, int i) {
        this.fragment = nomineeMfuFragment;
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DateUtilsKt.showDatePicker(this.fragment.requireContext(), null, DateUtilsKt.formatCurrentDate(this.fragment.getDateFormat()),
                        this.fragment.popUpBinding.etNomineeDOB.getText().toString(), this.fragment.getDateFormat(), this.fragment.getDateFormat(),
                        new NomineeMfuFragment.NomineeDobCallback(this.fragment));
                return;
            case 1:
                ApiUtils.showDropDown(this.fragment.requireContext(), this.fragment.popUpBinding.acNomineeRelation);
                return;
            default:
                ApiUtils.showDropDown(this.fragment.requireContext(), this.fragment.popUpBinding.acNomineeCountry);
                return;
        }
    }
}
