/*
 * Receives a date picked in a dialog and writes it into one of three fragments, chosen by kind.
 * Each branch stores the date in that fragment's Calendar and shows it as text. The minor-nominee
 * branch also rejects birth dates more than 18 years back.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import app.databinding.BseOnboardingBinding;
import app.databinding.MinorNomineeBinding;
import app.databinding.ReviewBinding;
import app.net.ApiUtils;
import app.onboarding.MinorNomineeFragment;
import app.onboarding.ProfileFragment;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class MinorDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the branch in onDateSet: 0 for the broker PAN/KYC second date, 1 for the profile
     * date of birth, anything else for a minor nominee. The fragment must have the matching type,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public MinorDateSetListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0: {
                BrokerBsePanKycFragment panKycFragment = (BrokerBsePanKycFragment) this.fragment;
                // The picker's month is zero-based like Calendar's, so it is set unchanged.
                panKycFragment.secondDateCalendar.set(Calendar.YEAR, year);
                panKycFragment.secondDateCalendar.set(Calendar.MONTH, month);
                panKycFragment.secondDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Day-month-year in the en-IN locale: year 2024, month 2, day 5 shows as
                // 05-03-2024.
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                BseOnboardingBinding binding = panKycFragment.binding;
                binding.tvSecondDate.setText(format.format(panKycFragment.secondDateCalendar.getTime()));
                return;
            }
            case 1: {
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                profileFragment.dobCalendar.set(Calendar.YEAR, year);
                profileFragment.dobCalendar.set(Calendar.MONTH, month);
                profileFragment.dobCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Year first for the profile: the same pick shows as 2024-03-05.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                ReviewBinding binding = profileFragment.binding;
                binding.etDob.setText(format.format(profileFragment.dobCalendar.getTime()));
                return;
            }
            default: {
                MinorNomineeFragment minorFragment = (MinorNomineeFragment) this.fragment;
                minorFragment.dobCalendar.set(Calendar.YEAR, year);
                minorFragment.dobCalendar.set(Calendar.MONTH, month);
                minorFragment.dobCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Calendar instance = Calendar.getInstance();
                // The cutoff is today minus 18 years. If today is 10-06-2024, the cutoff is
                // 10-06-2006: a birth date of 09-06-2006 is before it and is rejected, while
                // 10-06-2006 is not after-compared as earlier and is accepted.
                instance.add(Calendar.YEAR, -18);
                // A minor nominee must have been born within the last 18 years
                if (instance.after(minorFragment.dobCalendar)) {
                    OnBoardingActivity activity = minorFragment.onBoardingActivity;
                    // With no activity attached, no snackbar is shown and the field is left
                    // unchanged.
                    if (activity != null) {
                        MinorNomineeBinding binding = minorFragment.binding;
                        EditText dateofBirth1 = binding.thirdDobLayout.dateofBirth1;
                        ApiUtils.showSnackbar(dateofBirth1, "Minor Nominee should not be more than 18yrs of age.", activity);
                    }
                } else {
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    MinorNomineeBinding binding = minorFragment.binding;
                    // The accepted date is written to the first DOB layout's field.
                    binding.firstDobLayout.dateofBirth1.setText(format.format(minorFragment.dobCalendar.getTime()));
                }
                return;
            }
        }
    }
}
