package app.drawer;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * A date picked for the client home's report period: shown in the field and kept (yyyy-MM-dd) as
 * the start date (isStart) or the end date.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final ClientHomeFragment fragment;
    public final TextView targetView;
    public final boolean isStart;

    public DatePickedListener(ClientHomeFragment fragment, TextView targetView, boolean isStart) {
        this.fragment = fragment;
        this.targetView = targetView;
        this.isStart = isStart;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String date = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        targetView.setText(date);
        if (isStart) {
            fragment.startDate = date;
        } else {
            fragment.endDate = date;
        }
    }
}
