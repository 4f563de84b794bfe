package app.clicks;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import app.broker.onboarding.PersonalInfoFragment;

/**
 * Click handler whose action depends on the kind. Kind 17: the first joint holder's date of birth
 * field of the NSE personal step opens a date picker (up to today) at the fragment's calendar; the
 * picked date goes to the fragment's first joint holder date listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 17: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) this.target;
                Calendar calendar = fragment.calendar;
                DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(), fragment.getPanWatcher1Listener(),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
            default:
                return;
        }
    }
}
