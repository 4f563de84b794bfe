/*
 * Takes the date picked in a date picker dialog and writes it, formatted, into the date field of
 * one of three fragments. The mode given at construction picks the fragment: 0 for
 * BsePersonalInfoFragment, 1 for PersonalInfoFragment and any other value for NomineeFragment. The
 * fragment passed in must be of the class that its mode expects, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import onboarding.NomineeFragment;
import app.broker.onboarding.PersonalInfoFragment;
import app.databinding.BrokerPersonalBinding;
import app.databinding.KycBinding;
import lorvabex.utils.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Writes a picked date into the date field of the fragment selected by {@code mode}. */
public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final BaseFragment fragment;

    /**
     * The picker's month is zero-based, as Calendar.MONTH is, so it is set unchanged; fields 1, 2
     * and 5 are YEAR, MONTH and DAY_OF_MONTH.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.mode;

        if (i4 == 0) {
            BsePersonalInfoFragment bsePersonalInfoFragment = (BsePersonalInfoFragment) this.fragment;
            // The fragment's own calendar is updated, so the picked date is still on the fragment
            // after the text has been set.
            bsePersonalInfoFragment.calendar.set(1, i);
            bsePersonalInfoFragment.calendar.set(2, i2);
            bsePersonalInfoFragment.calendar.set(5, i3);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
            BrokerPersonalBinding brokerPersonalBinding = bsePersonalInfoFragment.binding;
            brokerPersonalBinding.dateOfBirthText.setText(simpleDateFormat.format(bsePersonalInfoFragment.calendar.getTime()));
        } else if (i4 == 1) {
            PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.fragment;
            personalInfoFragment.calendar.set(1, i);
            personalInfoFragment.calendar.set(2, i2);
            personalInfoFragment.calendar.set(5, i3);
            // This mode writes year first: 5 March 1990 becomes 1990-03-05, while the other two
            // modes give 05-03-1990.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            KycBinding kycBinding = personalInfoFragment.binding;
            kycBinding.dobText.setText(simpleDateFormat2.format(personalInfoFragment.calendar.getTime()));
        } else {
            NomineeFragment nomineeFragment = (NomineeFragment) this.fragment;
            // This branch uses a fresh calendar, so here the picked date is kept only as the text
            // of the field.
            Calendar instance = Calendar.getInstance();
            instance.set(1, i);
            instance.set(2, i2);
            instance.set(5, i3);
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
            TextView textView = nomineeFragment.dobEditText;
            textView.setText(simpleDateFormat3.format(instance.getTime()));
        }
    }

    public DateSetHandler(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }
}
