package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.popup_nominee_form_bse: the add/edit form of one BSE nominee. */
public final class AutoCompletePopupBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView tvNomineeTitle;
    public final ProgressBar progressBar;
    public final TextInputLayout tilNomineeName;
    public final TextInputEditText etNomineeName;
    public final TextInputLayout tilNomineeRelation;
    public final AutoCompleteTextView acNomineeRelation;
    public final TextInputLayout tilNomineePercent;
    public final TextInputEditText etNomineePercent;
    public final CheckBox cbMinor;
    /** The minor check box (cbMinor) under the name the nominee DOB picker reads. */
    public final CheckBox cbIsMinor;
    public final TextInputLayout tilNomineeDob;
    public final TextInputEditText etNomineeDob;
    public final TextInputLayout tilGuardianName;
    public final TextInputEditText etGuardianName;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputEditText etNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputEditText etNomineeMobile;
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputEditText etNomineeAddressLine1;
    public final TextInputEditText etNomineeAddressLine2;
    public final TextInputEditText etNomineeAddressLine3;
    public final TextInputLayout tilNomineeCity;
    public final TextInputEditText etNomineeCity;
    public final TextInputLayout tilNomineePincode;
    public final TextInputEditText etNomineePincode;
    public final TextInputLayout tilNomineeCountry;
    public final AutoCompleteTextView acNomineeCountry;
    public final TextInputLayout tilIdProof;
    public final AutoCompleteTextView acIdProof;
    public final TextInputLayout tilNomineePanProof;
    public final TextInputEditText etNomineePanProof;
    public final TextInputLayout tilNomineeAadhaarProof;
    public final TextInputEditText etNomineeAadhaarProof;
    public final TextInputLayout tilNomineeDLProof;
    public final TextInputEditText etNomineeDLProof;
    public final TextInputLayout tilNomineePassportProof;
    public final TextInputEditText etNomineePassportProof;
    public final Button btnSave;
    public final Button btnCancel;
    /** The same view as {@link #acNomineeRelation}, under the name other callers use. */
    public final AutoCompleteTextView etNomineeRelation;
    /** The same view as {@link #etNomineeAddressLine1}, under the name other callers use. */
    public final TextInputEditText etNomineeAdd1;
    /** The same view as {@link #etNomineeAddressLine2}, under the name other callers use. */
    public final TextInputEditText etNomineeAdd2;
    /** The same view as {@link #etNomineeAddressLine3}, under the name other callers use. */
    public final TextInputEditText etNomineeAdd3;
    /** The same view as {@link #acNomineeCountry}, under the name other callers use. */
    public final AutoCompleteTextView etNomineeCountry;
    /** The same view as {@link #acIdProof}, under the name other callers use. */
    public final AutoCompleteTextView etIdProofType;
    /** The same view as {@link #etNomineePanProof}, under the name other callers use. */
    public final TextInputEditText etIdProof;
    /** The same view as {@link #etNomineeAadhaarProof}, under the name other callers use. */
    public final TextInputEditText etAadhaar;
    /** The same view as {@link #etNomineeDLProof}, under the name other callers use. */
    public final TextInputEditText etDL;
    /** The same view as {@link #etNomineePassportProof}, under the name other callers use. */
    public final TextInputEditText etPassport;

    private AutoCompletePopupBinding(View root) {
        super(null, root, 0);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.tvNomineeTitle = root.findViewById(R.id.tvNomineeTitle);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.tilNomineeName = root.findViewById(R.id.tilNomineeName);
        this.etNomineeName = root.findViewById(R.id.etNomineeName);
        this.tilNomineeRelation = root.findViewById(R.id.tilNomineeRelation);
        this.acNomineeRelation = root.findViewById(R.id.acNomineeRelation);
        this.tilNomineePercent = root.findViewById(R.id.tilNomineePercent);
        this.etNomineePercent = root.findViewById(R.id.etNomineePercent);
        this.cbMinor = root.findViewById(R.id.cbMinor);
        this.cbIsMinor = this.cbMinor;
        this.tilNomineeDob = root.findViewById(R.id.tilNomineeDob);
        this.etNomineeDob = root.findViewById(R.id.et_nominee_dob);
        this.tilGuardianName = root.findViewById(R.id.tilGuardianName);
        this.etGuardianName = root.findViewById(R.id.etGuardianName);
        this.tilNomineeEmail = root.findViewById(R.id.tilNomineeEmail);
        this.etNomineeEmail = root.findViewById(R.id.etNomineeEmail);
        this.tilNomineeMobile = root.findViewById(R.id.tilNomineeMobile);
        this.etNomineeMobile = root.findViewById(R.id.etNomineeMobile);
        this.tilNomineeAddressLine1 = root.findViewById(R.id.tilNomineeAddressLine1);
        this.etNomineeAddressLine1 = root.findViewById(R.id.etNomineeAddressLine1);
        this.etNomineeAddressLine2 = root.findViewById(R.id.etNomineeAddressLine2);
        this.etNomineeAddressLine3 = root.findViewById(R.id.etNomineeAddressLine3);
        this.tilNomineeCity = root.findViewById(R.id.tilNomineeCity);
        this.etNomineeCity = root.findViewById(R.id.etNomineeCity);
        this.tilNomineePincode = root.findViewById(R.id.tilNomineePincode);
        this.etNomineePincode = root.findViewById(R.id.etNomineePincode);
        this.tilNomineeCountry = root.findViewById(R.id.tilNomineeCountry);
        this.acNomineeCountry = root.findViewById(R.id.acNomineeCountry);
        this.tilIdProof = root.findViewById(R.id.tilIdProof);
        this.acIdProof = root.findViewById(R.id.acIdProof);
        this.tilNomineePanProof = root.findViewById(R.id.tilNomineePanProof);
        this.etNomineePanProof = root.findViewById(R.id.etNomineePanProof);
        this.tilNomineeAadhaarProof = root.findViewById(R.id.tilNomineeAadhaarProof);
        this.etNomineeAadhaarProof = root.findViewById(R.id.etNomineeAadhaarProof);
        this.tilNomineeDLProof = root.findViewById(R.id.tilNomineeDLProof);
        this.etNomineeDLProof = root.findViewById(R.id.etNomineeDLProof);
        this.tilNomineePassportProof = root.findViewById(R.id.tilNomineePassportProof);
        this.etNomineePassportProof = root.findViewById(R.id.etNomineePassportProof);
        this.btnSave = root.findViewById(R.id.btnSave);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.etNomineeRelation = this.acNomineeRelation;
        this.etNomineeAdd1 = this.etNomineeAddressLine1;
        this.etNomineeAdd2 = this.etNomineeAddressLine2;
        this.etNomineeAdd3 = this.etNomineeAddressLine3;
        this.etNomineeCountry = this.acNomineeCountry;
        this.etIdProofType = this.acIdProof;
        this.etIdProof = this.etNomineePanProof;
        this.etAadhaar = this.etNomineeAadhaarProof;
        this.etDL = this.etNomineeDLProof;
        this.etPassport = this.etNomineePassportProof;
    }

    public static AutoCompletePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.popup_nominee_form_bse, parent, attachToParent));
    }

    public static AutoCompletePopupBinding bind(View root) {
        return new AutoCompletePopupBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
