package app.nominee;

import android.view.View;
import android.widget.TextView;

import app.drawer.ClientHomeFragment;

/** A date field. Kind 10: the end date of the client home's report period (picked, not typed). */
public final class DateFieldClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final TextView field;

    public DateFieldClickListener(Object target, int kind, TextView field) {
        this.target = target;
        this.kind = kind;
        this.field = field;
    }

    @Override
    public void onClick(View view) {
        if (kind == 10) {
            ((ClientHomeFragment) target).showDatePicker(field, false);
        }
    }
}
