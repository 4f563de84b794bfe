// Stand-in for Material DateTime Picker (com.wdullaer:materialdatetimepicker, an AAR only), class
// com.wdullaer.materialdatetimepicker.date.DatePickerDialog. A DialogFragment that hands on to the
// platform android.app.DatePickerDialog: the limiter's start and end dates bound the picker, and a
// picked day the limiter rules out is moved by its setToNearestDate; a day still out of range is
// not delivered.
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Days the limiter rules out between its start and end dates can still be tapped here and are
 * moved or dropped only after they are picked, whereas the library's own calendar shows such days
 * disabled.
 */
public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callBack;
    private int initialYear;
    private int initialMonth;
    private int initialDay;
    private DateRangeLimiter dateRangeLimiter;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callBack = callBack;
        dialog.initialYear = year;
        dialog.initialMonth = monthOfYear;
        dialog.initialDay = dayOfMonth;
        return dialog;
    }

    public void setDateRangeLimiter(DateRangeLimiter dateRangeLimiter) {
        this.dateRangeLimiter = dateRangeLimiter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(),
                (view, year, month, dayOfMonth) -> onDatePicked(year, month, dayOfMonth),
                initialYear, initialMonth, initialDay);
        if (dateRangeLimiter != null) {
            dialog.getDatePicker().setMinDate(dateRangeLimiter.getStartDate().getTimeInMillis());
            dialog.getDatePicker().setMaxDate(dateRangeLimiter.getEndDate().getTimeInMillis());
        }
        return dialog;
    }

    private void onDatePicked(int year, int month, int dayOfMonth) {
        if (dateRangeLimiter != null && dateRangeLimiter.isOutOfRange(year, month, dayOfMonth)) {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            Calendar nearest = dateRangeLimiter.setToNearestDate(picked);
            year = nearest.get(Calendar.YEAR);
            month = nearest.get(Calendar.MONTH);
            dayOfMonth = nearest.get(Calendar.DAY_OF_MONTH);
            if (dateRangeLimiter.isOutOfRange(year, month, dayOfMonth)) {
                return;
            }
        }
        if (callBack != null) {
            callBack.onDateSet(this, year, month, dayOfMonth);
        }
    }
}
