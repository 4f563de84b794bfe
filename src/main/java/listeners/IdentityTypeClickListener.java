package listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.NomineePopupBinding;
import kotlin.jvm.internal.Ref;
import onboarding.NomineeFragment;

/**
 * Item picks chosen by kind: 2 the id proof type of the NSE nominee form. The position is stored as
 * the identity code ("1" PAN, "2" Aadhaar, "3" Driving Licence, "4" Passport) in the shared
 * holder the save button reads, and only the matching proof field is shown.
 */
public final class IdentityTypeClickListener implements AdapterView.OnItemClickListener {
    public final Ref.ObjectRef<String> identityType;
    public final int kind;
    public final NomineeFragment fragment;

    public IdentityTypeClickListener(Ref.ObjectRef<String> objectRef, int i, NomineeFragment nomineeFragment) {
        this.identityType = objectRef;
        this.kind = i;
        this.fragment = nomineeFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.identityType.element = String.valueOf(i + 1);
        NomineePopupBinding popUpBinding = this.fragment.popUpBinding;
        popUpBinding.tilNomineePanProof.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        popUpBinding.tilNomineeAadhaarProof.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        popUpBinding.tilNomineeDLProof.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
        popUpBinding.tilNomineePassportProof.setVisibility(i == 3 ? View.VISIBLE : View.GONE);
        popUpBinding.tilIdProof.setErrorEnabled(false);
    }
}
