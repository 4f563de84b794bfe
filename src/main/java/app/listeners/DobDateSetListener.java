/*
 * Takes the date picked in a date picker and writes it into the date of birth input of one of four
 * fragments, chosen by mode. Modes 0 and 1 update the fragment's own calendar and write the date
 * day first or year first. Mode 2 formats a fresh calendar for BankFragment. Any other value
 * checks a nominee's age before it shows the date. The fragment must match the class its mode
 * expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.broker.onboarding.PersonalInfoFragment;
import databinding.NomineeBinding;
import app.net.ApiUtils;
import app.onboarding.BankFragment;
import onboarding.NomineeFormFragment;

/** Writes a picked date into the date of birth field of the fragment selected by {@code mode}. */
public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final BaseFragment fragment;

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.mode;
        if (i4 == 0) {
            BsePersonalInfoFragment bsePersonalInfoFragment = (BsePersonalInfoFragment) this.fragment;
            // The picker's month is zero-based, as Calendar.MONTH is; fields 1, 2 and 5 are YEAR,
            // MONTH and DAY_OF_MONTH.
            bsePersonalInfoFragment.calendar.set(1, i);
            bsePersonalInfoFragment.calendar.set(2, i2);
            bsePersonalInfoFragment.calendar.set(5, i3);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
            bsePersonalInfoFragment.binding.dobInput.setText(simpleDateFormat.format(bsePersonalInfoFragment.calendar.getTime()));
        } else if (i4 == 1) {
            PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.fragment;
            personalInfoFragment.calendar.set(1, i);
            personalInfoFragment.calendar.set(2, i2);
            personalInfoFragment.calendar.set(5, i3);
            // Year first here, as in 1990-03-05, unlike the day-first order of the other branches.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            personalInfoFragment.binding.dobInput.setText(simpleDateFormat2.format(personalInfoFragment.calendar.getTime()));
        } else if (i4 == 2) {
            BankFragment bankFragment = (BankFragment) this.fragment;
            Calendar instance = Calendar.getInstance();
            instance.set(1, i);
            instance.set(2, i2);
            instance.set(5, i3);
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
            bankFragment.binding.dobInput.setText(simpleDateFormat3.format(instance.getTime()));
        } else {
            NomineeFormFragment nomineeFormFragment = (NomineeFormFragment) this.fragment;
            // The nominee calendar is set before the check, so it holds the picked date even when
            // that date is rejected below.
            nomineeFormFragment.dateOfBirth.set(1, i);
            nomineeFormFragment.dateOfBirth.set(2, i2);
            nomineeFormFragment.dateOfBirth.set(5, i3);
            // A minor nominee must have been born within the last 18 years
            Calendar instance2 = Calendar.getInstance();
            // The cutoff is the current moment minus 18 years, current time of day included. A
            // birth date earlier than that instant is rejected. On the 18th birthday itself the
            // result depends on the time fields the nominee calendar already holds.
            instance2.add(1, -18);
            if (instance2.after(nomineeFormFragment.dateOfBirth)) {
                OnBoardingActivity onBoardingActivity = nomineeFormFragment.onBoardingActivity;
                // With no activity attached, a rejected date shows no message and the field keeps
                // its old text.
                if (onBoardingActivity != null) {
                    NomineeBinding nomineeBinding = nomineeFormFragment.binding;
                    EditText editText = nomineeBinding.dobLayout.dateofBirth1;
                    ApiUtils.showSnackbar(editText, "Minor Nominee should not be more than 18yrs of age.", onBoardingActivity);
                }
            } else {
                // Day first with Locale.US, as in 05-03-2010, after the date has passed the age
                // check.
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                NomineeBinding nomineeBinding2 = nomineeFormFragment.binding;
                nomineeBinding2.dobLayout.dateofBirth1.setText(simpleDateFormat4.format(nomineeFormFragment.dateOfBirth.getTime()));
            }
        }
    }

    public DobDateSetListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }
}
