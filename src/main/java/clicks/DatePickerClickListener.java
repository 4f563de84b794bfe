package clicks;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import onboarding.NomineeFragment;

/**
 * Date field clicks chosen by kind: 3 the date field of the NSE nominees step. The picker opens on
 * today, cannot go past today, and hands the picked date to the fragment's dialogListener.
 * displayFormat and apiFormat are the fragment's two date forms (dd-MM-yyyy and yyyy-MM-dd).
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;
    public final SimpleDateFormat displayFormat;
    public final SimpleDateFormat apiFormat;
    public final int kind;

    public DatePickerClickListener(NomineeFragment nomineeFragment, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2, int i) {
        this.fragment = nomineeFragment;
        this.displayFormat = simpleDateFormat;
        this.apiFormat = simpleDateFormat2;
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this.fragment.requireContext(), this.fragment.getDialogListener(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }
}
