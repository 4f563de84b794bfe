package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

/**
 * The yes/no choice of the personal info step: the first option shows the joint holder details,
 * the second hides them.
 */
public final class PersonalInfoCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final BsePersonalInfoFragment fragment;

    public PersonalInfoCheckedListener(int kind, BsePersonalInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int index = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        if (index == 0) {
            this.fragment.showDetailsLayout();
        } else if (index == 1) {
            this.fragment.binding.layoutDetails.setVisibility(View.GONE);
        }
    }
}
