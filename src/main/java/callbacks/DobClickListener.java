package callbacks;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import onboarding.NomineeFragment;
import org.json.JSONObject;

/**
 * Tap on the date of birth of the NSE nominee form: opens a date picker whose date goes to the
 * fragment's dialogListener (which writes it into the field as dd-MM-yyyy). The picker opens on the
 * date in the field, or in "update" mode on the nominee's saved date, else on today; no date after
 * today can be picked.
 */
public final class DobClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;
    public final String action;
    public final JSONObject nominee;

    public DobClickListener(NomineeFragment nomineeFragment, String str, JSONObject jSONObject) {
        this.fragment = nomineeFragment;
        this.action = str;
        this.nominee = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        long today = calendar.getTimeInMillis();
        Date shown = parse(String.valueOf(this.fragment.dobEditText.getText()));
        if (shown == null && "update".equals(this.action)) {
            shown = parse(this.nominee.optString("dob"));
        }
        if (shown != null) {
            calendar.setTime(shown);
        }
        DatePickerDialog dialog = new DatePickerDialog(this.fragment.requireContext(), this.fragment.getDialogListener(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(today);
        dialog.show();
    }

    /** The field holds dd-MM-yyyy; saved nominees carry the server date as "dd MMM yyyy". */
    private static Date parse(String text) {
        for (String pattern : new String[]{"dd-MM-yyyy", "dd MMM yyyy"}) {
            try {
                return new SimpleDateFormat(pattern, new Locale("en", "in")).parse(text);
            } catch (ParseException e) {
            }
        }
        return null;
    }
}
