package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.net.DateUtilsKt;
import app.nominee2.JointHolderPersonalInfoFragment;
import app.nominee2.MfuPanKycFragment;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date of birth field clicks of adult holders, chosen by kind: 11 the guardian on the MFU PAN/KYC
 * step, 12 the first joint holder. The picker ends 18 years back; the picked date is written as
 * dd-MM-yyyy.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
        TextView dobView;
        android.content.Context context;
        kotlin.jvm.functions.Function1 onPicked;
        if (this.kind == 11) {
            MfuPanKycFragment fragment = (MfuPanKycFragment) this.target;
            dobView = MfuPanKycFragment.getBinding(fragment).etGuardianDob;
            context = fragment.requireContext();
            onPicked = new app.nominee2.ToDateBinder(fragment);
        } else {
            JointHolderPersonalInfoFragment fragment2 = (JointHolderPersonalInfoFragment) this.target;
            dobView = fragment2.getBinding().etDobJoint1;
            context = fragment2.requireContext();
            onPicked = new app.nominee2.StartDateSelectionHandler(fragment2);
        }
        DateUtilsKt.showDatePicker(context, null, DateUtilsKt.getMaxDobDate(dateFormat), dobView.getText().toString(), dateFormat, dateFormat,
                onPicked);
    }
}
