package ui;

import android.view.View;

import app.net.DateUtilsKt;
import app.nominee2.NomineeMfuFragment;
import java.text.SimpleDateFormat;

/**
 * Clicks chosen by kind: 13 the guardian's date of birth in the MFU nominee dialog. The picker ends
 * 18 years back and the picked date goes into the dialog through the fragment's guardian callback.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        NomineeMfuFragment fragment = (NomineeMfuFragment) this.target;
        SimpleDateFormat dateFormat = fragment.getDateFormat();
        DateUtilsKt.showDatePicker(fragment.requireContext(), null, DateUtilsKt.getMaxDobDate(dateFormat),
                fragment.popUpBinding.etGuardianDob.getText().toString(), dateFormat, dateFormat,
                new NomineeMfuFragment.GuardianDobCallback(fragment));
    }
}
