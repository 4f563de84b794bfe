package app.paging;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Calendar;

import app.databinding.DobFormBinding;
import app.listeners.MultiDateSetListener;
import lorvabex.utils.BaseFragment;

/**
 * A form with one date of birth field. Tapping the field opens a date picker; the picked date is
 * written as dd-MM-yyyy (MultiDateSetListener kind 1) and the field then takes the focus
 * (DobFocusRunnable kind 0).
 */
public class DobFragment extends BaseFragment {
    private DobFormBinding viewBinding;

    public ViewBinding getViewBinding() {
        return this.viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.viewBinding = DobFormBinding.inflate(inflater, container, false);
        return this.viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final MultiDateSetListener listener = new MultiDateSetListener(this, 1);
        this.viewBinding.etDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();
                new DatePickerDialog(requireActivity(), listener, today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }
}
