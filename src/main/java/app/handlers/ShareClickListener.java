package app.handlers;

import android.view.View;
import android.widget.TextView;

import app.net.DateUtilsKt;
import app.nominee2.JointHolderPersonalInfoFragment;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Clicks chosen by kind: 12 the second joint holder's date of birth field, which opens a picker
 * ending 18 years back and writes the picked date as dd-MM-yyyy.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        JointHolderPersonalInfoFragment fragment = (JointHolderPersonalInfoFragment) this.target;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
        TextView dobView = fragment.getBinding().etDobJoint2;
        DateUtilsKt.showDatePicker(fragment.requireContext(), null, DateUtilsKt.getMaxDobDate(dateFormat), dobView.getText().toString(), dateFormat, dateFormat,
                new app.nominee2.EndDateSelectionHandler(fragment));
    }
}
