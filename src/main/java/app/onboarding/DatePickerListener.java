/*
 * Stores the date chosen in a DatePickerDialog in the ProfileFragment's shared Calendar and shows
 * it in the date field as year-month-day text.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileFragment fragment;

    public DatePickerListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        ProfileFragment f = fragment;
        f.calendar.set(Calendar.YEAR, year);
        // The dialog's month is zero-based, the same as Calendar.MONTH, so it is stored unchanged.
        // Fields other than year, month and day keep their earlier values.
        f.calendar.set(Calendar.MONTH, month);
        f.calendar.set(Calendar.DAY_OF_MONTH, day);
        String dateFormat = "yyyy-MM-dd";
        // Locale.US keeps the digits and separators the same whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
        f.binding.dateField.setText(format.format(f.calendar.getTime()));
    }
}
