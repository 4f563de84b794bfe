package app.click;

import android.view.View;
import android.widget.TextView;

import app.net.DateUtilsKt;
import app.nominee2.MfuPanKycFragment;
import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Date field clicks, chosen by kind: 11 the minor's date of birth on the MFU PAN/KYC step. A minor
 * is born less than 18 years ago, so the picker runs from 18 years back to today. The picked date
 * is written as dd-MM-yyyy.
 */
public final class MinorDobClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MinorDobClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        MfuPanKycFragment fragment = (MfuPanKycFragment) this.target;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
        TextView dobView = MfuPanKycFragment.getBinding(fragment).etMinorDob;
        DateUtilsKt.showDatePicker(fragment.requireContext(), DateUtilsKt.getMinDobDate(dateFormat), DateUtilsKt.formatCurrentDate(dateFormat),
                dobView.getText().toString(), dateFormat, dateFormat, new app.nominee2.FromDateBinder(fragment));
    }

    /** Writes the picked date into the field. */
    public static final class DateTextCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final TextView view;

        public DateTextCallback(TextView textView) {
            super(1);
            this.view = textView;
        }

        @Override
        public final Unit invoke(String obj) {
            this.view.setText((String) obj);
            return Unit.INSTANCE;
        }
    }
}
