package app.profile;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import app.family.ErrorHandler;

/**
 * A date field of a profile form: a tap opens a date picker, and the picked date goes (as
 * "dd-MM-yyyy") to ErrorHandler kind 2, which shows it in dateField and keeps it as selectedDate.
 */
public final class GenderSelectListener implements View.OnClickListener {
    public final TextView dateField;
    public String selectedDate;

    public GenderSelectListener(TextView dateField) {
        this.dateField = dateField;
    }

    @Override
    public final void onClick(View view) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
            new ErrorHandler(2, this).invoke(String.format(Locale.ROOT, "%02d-%02d-%04d", day, month + 1, year));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
