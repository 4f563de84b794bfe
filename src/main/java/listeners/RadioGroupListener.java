package listeners;

import android.view.View;
import android.widget.RadioGroup;

import onboarding.NomineeFragment;

/**
 * Radio group changes chosen by kind: 4 the nominee count on the NSE nominees step. The checked
 * button's place in the group (first, second, third) is the count, which resets the list to that
 * many empty rows.
 */
public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public RadioGroupListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        NomineeFragment fragment = (NomineeFragment) this.target;
        View checked = radioGroup.findViewById(i);
        if (checked == null) {
            return;
        }
        fragment.binding.rvNominees.setVisibility(View.VISIBLE);
        fragment.setNomineeCount(radioGroup.indexOfChild(checked) + 1);
    }
}
