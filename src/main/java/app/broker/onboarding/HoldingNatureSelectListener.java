package app.broker.onboarding;

import android.view.View;
import android.widget.AdapterView;

/**
 * Holding nature spinner of the personal step: the chosen position is kept, and the joint-holder
 * fields show for every holding nature except "Single".
 */
public final class HoldingNatureSelectListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInfoFragment fragment;

    public HoldingNatureSelectListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PersonalInfoFragment fragment = this.fragment;
        fragment.setHoldingNatureIndex(position);
        String nature = fragment.holdingNatures[position];
        if ("Single".equalsIgnoreCase(nature)) {
            fragment.binding.llJointHolders.setVisibility(View.GONE);
        } else {
            fragment.binding.llJointHolders.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
