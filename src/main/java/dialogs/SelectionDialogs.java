/*
 * Builds the date dialog in code: a vertical layout holding a DatePicker and two buttons. show
 * records the opening date in openedOn; OK reports the picker's values and then dismisses. Cancel
 * goes to ViewClickHandler kind 2 with this object, and handleCancel rolls the picker back to
 * openedOn.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.click.ViewClickHandler;

/**
 * A date selection dialog: a date picker with OK and Cancel. OK hands the picked date to the
 * listener; Cancel (ViewClickHandler 2) puts the picker back on the date it opened with and
 * cancels the dialog.
 */
public final class SelectionDialogs {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    public interface SelectionListener {
        void onDateSelected(int year, int month, int day);
    }

    public final SelectionListener listener;
    public Dialog dialog;
    public DatePicker datePicker;
    /**
     * Holds its own copy of the opening date. show sets it from the caller's millis, so later
     * changes to the caller's Calendar do not move the restore point.
     */
    private final Calendar openedOn = Calendar.getInstance();

    public SelectionDialogs(SelectionListener listener) {
        this.listener = listener;
    }

    public final void show(Context context, Calendar initial) {
        openedOn.setTimeInMillis(initial.getTimeInMillis());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        // The listener gets the month zero-based, as DatePicker gives it, so 0 means January.
        ok.setOnClickListener(v -> {
            listener.onDateSelected(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            dialog.dismiss();
        });
        layout.addView(ok);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ViewClickHandler(2, this));
        layout.addView(cancel);
        // Each show builds a new Dialog and DatePicker and overwrites the fields, so the fields
        // always refer to the latest ones.
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.show();
    }

    public final void handleCancel() {
        // Guards against a call made before show has created a picker.
        if (datePicker != null) {
            datePicker.updateDate(openedOn.get(Calendar.YEAR), openedOn.get(Calendar.MONTH), openedOn.get(Calendar.DAY_OF_MONTH));
        }
    }
}
