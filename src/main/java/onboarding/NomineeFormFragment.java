/*
 * Inflates the nominee layout, keeps the hosting OnBoardingActivity when it attaches, and turns
 * the date-of-birth field into a tap target that opens a DatePickerDialog seeded from dateOfBirth.
 * Android calls onAttach, then onCreateView, then onViewCreated, so the binding exists before the
 * field is wired.
 */
package onboarding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import app.listeners.DobDateSetListener;
import databinding.NomineeBinding;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

/**
 * Nominee form of client onboarding. Tapping the date of birth opens a date picker; the picked date
 * is checked by DobDateSetListener (a minor nominee must be under 18) and written to the field.
 */
public class NomineeFormFragment extends BaseFragment {
    public NomineeBinding binding;
    /**
     * Stays null when the fragment is hosted by any other context, so code using it must allow for
     * null.
     */
    public OnBoardingActivity onBoardingActivity;
    /**
     * Starts at the current date, so the first picker opens on today; each tap reads it again.
     */
    public final Calendar dateOfBirth = Calendar.getInstance();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBoardingActivity) {
            this.onBoardingActivity = (OnBoardingActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = NomineeBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once and shared by every dialog opened from the field.
        final DobDateSetListener listener = new DobDateSetListener(this, 3);
        // With focus off, a tap fires the click listener instead of bringing up the keyboard, so
        // the value can only come from the picker.
        this.binding.dobLayout.dateofBirth1.setFocusable(false);
        this.binding.dobLayout.dateofBirth1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March (2) is
                // passed through unchanged.
                new DatePickerDialog(requireActivity(), listener, dateOfBirth.get(Calendar.YEAR),
                        dateOfBirth.get(Calendar.MONTH), dateOfBirth.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }
}
