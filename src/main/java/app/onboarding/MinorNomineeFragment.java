package app.onboarding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Calendar;

import app.databinding.MinorNomineeBinding;
import app.listeners.MinorDateSetListener;
import app.listeners.MultiDateSetListener;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

/**
 * Dates of birth of minor nominees in client onboarding. Tapping a date opens a date picker; the
 * picked date must lie within the last 18 years (MinorDateSetListener writes the first row,
 * MultiDateSetListener the second); a rejected date is reported on the third row.
 */
public class MinorNomineeFragment extends BaseFragment {
    public MinorNomineeBinding binding;
    public OnBoardingActivity onBoardingActivity;
    public final Calendar dobCalendar = Calendar.getInstance();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBoardingActivity) {
            this.onBoardingActivity = (OnBoardingActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = MinorNomineeBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        openPickerOnClick(this.binding.firstDobLayout.dateofBirth1, new MinorDateSetListener(this, 2));
        openPickerOnClick(this.binding.secondDobLayout.dateofBirth1, new MultiDateSetListener(this, 3));
    }

    private void openPickerOnClick(EditText field, final DatePickerDialog.OnDateSetListener listener) {
        field.setFocusable(false);
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(requireActivity(), listener, dobCalendar.get(Calendar.YEAR),
                        dobCalendar.get(Calendar.MONTH), dobCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }
}
