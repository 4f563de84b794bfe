package app.gender;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import app.family.ResultHandler2;

/**
 * A date field of a form: a tap opens a date picker, and the picked date goes (as "dd-MM-yyyy")
 * to ResultHandler2 kind 2, which shows it in dateView and keeps it as selectedDate.
 */
public final class GenderSelectListener implements View.OnClickListener {
    public final TextView dateView;
    public String selectedDate;

    public GenderSelectListener(TextView dateView) {
        this.dateView = dateView;
    }

    @Override
    public final void onClick(View view) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
            new ResultHandler2(2, this).invoke(String.format(Locale.ROOT, "%02d-%02d-%04d", day, month + 1, year));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
