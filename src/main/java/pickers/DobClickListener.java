package pickers;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import app.listeners.BrokerBsePanKycFragment;

/**
 * Tap on the date of birth of the PAN/KYC step: opens a date picker at the fragment's date of
 * birth; the picked date goes to the fragment's onDobClick listener.
 */
public final class DobClickListener implements View.OnClickListener {
    public final int kind;
    public final BrokerBsePanKycFragment fragment;

    public DobClickListener(int kind, BrokerBsePanKycFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Calendar dob = this.fragment.getDobCalendar();
        new DatePickerDialog(this.fragment.requireActivity(), this.fragment.getOnDobClick(),
                dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH)).show();
    }
}
