package events;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import app.listeners.NomineeDobListener;
import app.onboarding.PanKycFragment;

/**
 * Tap on the date of birth of the PAN/KYC step (kind 22): opens a date picker at the fragment's
 * date of birth; the picked date goes back to the fragment through NomineeDobListener.
 */
public final class DobClickListener implements View.OnClickListener {
    public final int kind;
    public final PanKycFragment fragment;

    public DobClickListener(int kind, PanKycFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Calendar dob = fragment.dobCalendar;
        new DatePickerDialog(fragment.requireActivity(), new NomineeDobListener(fragment, 1),
                dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH)).show();
    }
}
