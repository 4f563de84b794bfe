/*
 * Date-picker callback that writes the picked day into a shared Calendar and passes the formatted
 * date to an optional callback. The display format is used when one was given; otherwise the input
 * format is used.
 */
package app.net;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final SimpleDateFormat displayDateFormat;
    public final SimpleDateFormat inputDateFormat;
    public final kotlin.jvm.functions.Function1 onDateSelected;

    public DateSetListener(Calendar calendar, SimpleDateFormat displayDateFormat, SimpleDateFormat inputDateFormat, kotlin.jvm.functions.Function1 onDateSelected) {

        this.calendar = calendar;
        this.displayDateFormat = displayDateFormat;
        this.inputDateFormat = inputDateFormat;
        this.onDateSelected = onDateSelected;
    }

    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        Calendar calendar = this.calendar;
        SimpleDateFormat displayFormat = this.displayDateFormat;
        SimpleDateFormat inputFormat = this.inputDateFormat;
        kotlin.jvm.functions.Function1 onSelected = this.onDateSelected;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based, as Calendar expects, so it is stored as is. The shared calendar keeps the
        // picked date for later readers.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        String formatted;
        // With no display format, inputDateFormat is used and must then be non-null.
        if (displayFormat == null || (formatted = displayFormat.format(calendar.getTime())) == null) {
            formatted = inputFormat.format(calendar.getTime());
        }
        if (onSelected != null) {
            onSelected.invoke(formatted);
        }

    }
}
