/*
 * Receives a date picked in a dialog and sends it to one of four fragments, chosen by kind. Each
 * branch formats the date as day-month-year and puts it in that fragment's text field. Some
 * branches also keep the date in the fragment's Calendar. The DOB-form branch queues a follow-up
 * task on the main thread, and the minor-nominee branch enforces an 18-year limit.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;

import app.databinding.BseOnboardingBinding;
import app.databinding.DobFormBinding;
import app.databinding.ItemDialogBinding;
import app.databinding.MinorNomineeBinding;
import app.net.ApiUtils;
import app.onboarding.BankFragment;
import app.onboarding.MinorNomineeFragment;
import app.paging.DobFocusRunnable;
import app.paging.DobFragment;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class MultiDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the branch: 0 for the broker PAN/KYC first date, 1 for the DOB form, 2 for the bank
     * dialog, anything else for a minor nominee. The fragment has to be of the type that branch
     * casts to.
     */
    public final int kind;
    public final BaseFragment fragment;

    public MultiDateSetListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0: {
                BrokerBsePanKycFragment panKycFragment = (BrokerBsePanKycFragment) this.fragment;
                panKycFragment.firstDateCalendar.set(Calendar.YEAR, year);
                panKycFragment.firstDateCalendar.set(Calendar.MONTH, month);
                panKycFragment.firstDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                BseOnboardingBinding binding = panKycFragment.binding;
                binding.tvFirstDate.setText(format.format(panKycFragment.firstDateCalendar.getTime()));
                return;
            }
            case 1: {
                DobFragment dobFragment = (DobFragment) this.fragment;
                // Built straight from the picker values, so the zero-based month needs +1: day 5,
                // month 2, year 2024 gives 05-03-2024. Locale.ROOT keeps the digits independent of
                // the device locale.
                String date = String.format(Locale.ROOT, "%02d-%02d-%d", dayOfMonth, month + 1, year);
                ((DobFormBinding) dobFragment.getViewBinding()).etDob.setText(date);
                // DobFocusRunnable is posted on the main looper to run 100 ms later, after the
                // text has been set.
                new Handler(Looper.getMainLooper()).postDelayed(new DobFocusRunnable(dobFragment, 0), 100L);
                return;
            }
            case 2: {
                BankFragment bankFragment = (BankFragment) this.fragment;
                // A fresh Calendar that is not stored on the fragment, so only the text field
                // keeps this date. Its time of day stays at the current time, which the day-only
                // format drops.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // en-IN day-month-year, for example 05-03-2024.
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                ItemDialogBinding binding = bankFragment.binding;
                binding.etDate.setText(format.format(instance.getTime()));
                return;
            }
            default: {
                MinorNomineeFragment minorFragment = (MinorNomineeFragment) this.fragment;
                minorFragment.dobCalendar.set(Calendar.YEAR, year);
                minorFragment.dobCalendar.set(Calendar.MONTH, month);
                minorFragment.dobCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Calendar instance = Calendar.getInstance();
                // Today minus 18 years is the cutoff. Any birth date earlier than the cutoff
                // fails, and a date equal to it passes.
                instance.add(Calendar.YEAR, -18);
                // A minor nominee must have been born within the last 18 years
                if (instance.after(minorFragment.dobCalendar)) {
                    OnBoardingActivity activity = minorFragment.onBoardingActivity;
                    // With no activity, a rejected date is dropped silently.
                    if (activity != null) {
                        MinorNomineeBinding binding = minorFragment.binding;
                        EditText dateofBirth1 = binding.thirdDobLayout.dateofBirth1;
                        ApiUtils.showSnackbar(dateofBirth1, "Minor Nominee should not be more than 18yrs of age.", activity);
                    }
                } else {
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    MinorNomineeBinding binding = minorFragment.binding;
                    // Unlike the single-date listener, this branch writes to the second DOB
                    // layout's field.
                    binding.secondDobLayout.dateofBirth1.setText(format.format(minorFragment.dobCalendar.getTime()));
                }
                return;
            }
        }
    }
}
