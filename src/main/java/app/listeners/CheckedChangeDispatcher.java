package app.listeners;

import android.widget.RadioGroup;

import app.nominee2.FactaDetailsFragment;

/**
 * Radio group changes, chosen by kind: 3 the FACTA tax residence question, which stores "Y" when
 * the yes button is checked and "N" otherwise.
 */
public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FactaDetailsFragment fragment = (FactaDetailsFragment) this.target;
        fragment.setTaxResidenceFlag(i == FactaDetailsFragment.getFormBinding(fragment).rbTaxResidenceYes.getId() ? "Y" : "N");
    }
}
