/*
 * Gives typed access to every input of a nominee form: name, relation, date of birth, share
 * percentage, contact and address fields, a country picker with its own progress bar, an ID proof
 * picker with one field per proof kind, and a minor check box with a guardian section. Most inputs
 * come as a TextInputLayout plus its inner edit or drop-down view, since Material errors and hints
 * are set on the layout while the text lives in the inner view. bind and both inflate overloads
 * all end in the public constructor, which does every lookup. The data-binding overrides are
 * empty, so the object only holds references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.popup_nominee_form_mfu: the add/edit nominee dialog of the MFU nominees step. */
public class NomineeDialogBinding extends ViewDataBinding {
    public final TextView tvNomineeTitle;
    public final ImageView ivClose;
    public final TextInputLayout tilNomineeName;
    public final TextInputEditText etNomineeName;
    public final TextInputLayout tilNomineeRelation;
    public final AutoCompleteTextView acNomineeRelation;
    public final TextInputLayout tilNomineeDob;
    public final TextInputEditText etNomineeDOB;
    public final TextInputLayout tilNomineePercent;
    public final TextInputEditText etNomineePercent;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputEditText etNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputEditText etNomineeMobile;
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputEditText etNomineeAddressLine1;
    /**
     * Address lines two and three have no TextInputLayout field, so no error or hint can be set on
     * them through this binding; only line one has one.
     */
    public final TextInputEditText etNomineeAddressLine2;
    public final TextInputEditText etNomineeAddressLine3;
    public final TextInputLayout tilNomineeCity;
    public final TextInputEditText etNomineeCity;
    public final TextInputLayout tilNomineePincode;
    public final TextInputEditText etNomineePincode;
    public final TextInputLayout tilNomineeCountry;
    public final AutoCompleteTextView acNomineeCountry;
    public final ProgressBar pbCountry;
    /**
     * The proof type drop-down and the four per-kind proof inputs below are separate views, each
     * found by its own id.
     */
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
    /**
     * The minor check box and the guardian container llGuardian are independent views; nothing in
     * this class links the box's state to the container's visibility.
     */
    public final CheckBox cbMinor;
    public final LinearLayout llGuardian;
    public final TextInputLayout tilGuardianName;
    public final TextInputEditText etGuardianName;
    public final TextInputLayout tilGuardianDob;
    public final TextInputEditText etGuardianDob;
    public final TextInputLayout tilGuardianRelation;
    public final AutoCompleteTextView acGuardianRelation;
    public final Button btnSubmit;
    public final ScrollView scrollView;

    /**
     * Takes bindingComponent as a plain Object and hands it to ViewDataBinding with zero local
     * fields, which matches the empty executeBindings. Every view is looked up under root, so root
     * must be the inflated dialog layout, and any id it lacks yields a null field.
     */
    public NomineeDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvNomineeTitle = root.findViewById(R.id.tvNomineeTitle);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.tilNomineeName = root.findViewById(R.id.tilNomineeName);
        this.etNomineeName = root.findViewById(R.id.etNomineeName);
        this.tilNomineeRelation = root.findViewById(R.id.tilNomineeRelation);
        this.acNomineeRelation = root.findViewById(R.id.acNomineeRelation);
        this.tilNomineeDob = root.findViewById(R.id.tilNomineeDob);
        this.etNomineeDOB = root.findViewById(R.id.etNomineeDOB);
        this.tilNomineePercent = root.findViewById(R.id.tilNomineePercent);
        this.etNomineePercent = root.findViewById(R.id.etNomineePercent);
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
        this.pbCountry = root.findViewById(R.id.pbCountry);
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
        this.cbMinor = root.findViewById(R.id.cbMinor);
        this.llGuardian = root.findViewById(R.id.llGuardian);
        this.tilGuardianName = root.findViewById(R.id.tilGuardianName);
        this.etGuardianName = root.findViewById(R.id.etGuardianName);
        this.tilGuardianDob = root.findViewById(R.id.tilGuardianDob);
        this.etGuardianDob = root.findViewById(R.id.etGuardianDob);
        this.tilGuardianRelation = root.findViewById(R.id.tilGuardianRelation);
        this.acGuardianRelation = root.findViewById(R.id.acGuardianRelation);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.scrollView = root.findViewById(R.id.scrollView);
    }

    /**
     * There are no variables to evaluate, so the binding never has pending work, which
     * hasPendingBindings reports as false.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Left empty rather than calling requestRebind, so invalidating this binding schedules
     * nothing.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Passes a null binding component, which the constructor forwards to ViewDataBinding
     * unchanged.
     */
    public static NomineeDialogBinding bind(View view) {
        return new NomineeDialogBinding(null, view);
    }

    /**
     * Inflates without a parent, so the layout's top view is root and its XML layout params are
     * not resolved against any parent.
     */
    public static NomineeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent instead of the dialog layout,
     * and bind then searches the parent for the ids.
     */
    public static NomineeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.popup_nominee_form_mfu, parent, attachToParent));
    }
}
