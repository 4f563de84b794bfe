package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.NomineeDialogBinding;

/**
 * Item picks chosen by kind: 0 the id proof type in the MFU nominee dialog. The picked type
 * ("PAN", "Aadhaar", "Driving Licence", "Passport") is stored as the server's code (PA, AD, DL,
 * PS) and only the matching proof field is shown.
 */
public final class IdProofItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final NomineeMfuFragment fragment;

    public IdProofItemClickListener(int i, NomineeMfuFragment nomineeMfuFragment) {
        this.kind = i;
        this.fragment = nomineeMfuFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String[] codes = {"PA", "AD", "DL", "PS"};
        int index = this.fragment.getIdProofTypes().indexOf(String.valueOf(adapterView.getItemAtPosition(i)));
        this.fragment.setNomineeIdType(index >= 0 ? codes[index] : "");
        NomineeDialogBinding binding = this.fragment.popUpBinding;
        binding.tilNomineePanProof.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.tilNomineeAadhaarProof.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        binding.tilNomineeDLProof.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        binding.tilNomineePassportProof.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        binding.tilIdProof.setErrorEnabled(false);
    }
}
