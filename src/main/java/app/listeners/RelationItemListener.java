package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.AutoCompletePopupBinding;
import kotlin.jvm.internal.Ref;

/**
 * An identity proof type picked in the nominee form: entries 0 to 3 (PAN, Aadhaar, Driving Licence,
 * Passport) store the codes "1" to "4" in the shared Ref and show only the number field of that
 * proof.
 */
public final class RelationItemListener implements AdapterView.OnItemClickListener {
    public final NomineeFragment fragment;
    public final int kind;
    public final Ref.ObjectRef identityType;

    public RelationItemListener(NomineeFragment fragment, int kind, Ref.ObjectRef identityType) {
        this.fragment = fragment;
        this.kind = kind;
        this.identityType = identityType;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AutoCompletePopupBinding popUp = this.fragment.getNomineeFormBinding();
        this.identityType.element = String.valueOf(position + 1);
        popUp.tilNomineePanProof.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        popUp.tilNomineeAadhaarProof.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        popUp.tilNomineeDLProof.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        popUp.tilNomineePassportProof.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
    }
}
