/*
 * Binds a nominee form whose top view is a ScrollView. The form holds the nominee's name,
 * relation, birth date, share, contact and address details with state and country pickers, and an
 * ID proof picker with per-kind fields. It also has a minor check box with guardian name, PAN and
 * relation, plus save and close buttons. The constructor does every lookup first and ends by
 * copying references into the second names. inflate attaches the root to the parent itself and
 * then goes through bind, and the data-binding overrides are empty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;
import lorvabex.utils.customView.CustomEditText;

/** Binding of R.layout.popup_nominee_form_nse: the nominee form dialog of NSE onboarding. Views the callers name twice (etNomineeRelation/acNomineeRelation, cbMinor/cbIsMinor/checkBoxNomMinor, etGuardianName/etNomineeMinorGuardain ...) are one view. */
public class NomineePopupBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView tvNomHeader;
    /**
     * Declared as plain View, so callers can toggle its visibility but get no type-specific
     * methods without a cast.
     */
    public final View progressLayout;
    public final TextInputLayout tilNomineeName;
    public final EditText etNomineeName;
    public final TextInputLayout tilNomineeRelation;
    public final AutoCompleteTextView acNomineeRelation;
    public final TextInputLayout tilNomineeDob;
    /**
     * The view with this id must be a CustomEditText, unlike the plain EditText of most fields, or
     * the assignment throws ClassCastException.
     */
    public final CustomEditText etNomineeDob;
    public final TextInputLayout tilNomineePercent;
    public final EditText etNomineePercent;
    public final TextInputLayout tilNomineeEmail;
    public final EditText etNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final EditText etNomineeMobile;
    public final TextInputLayout tilNomineeAddressLine1;
    public final EditText etNomineeAddressLine1;
    public final EditText etNomineeAddressLine2;
    public final EditText etNomineeAddressLine3;
    public final TextInputLayout tilNomineeCity;
    public final EditText etNomineeCity;
    public final TextInputLayout tilNomineePincode;
    public final EditText etNomineePincode;
    public final TextInputLayout tilNomineeState;
    public final AutoCompleteTextView acNomineeState;
    public final TextInputLayout tilNomineeCountry;
    public final AutoCompleteTextView acNomineeCountry;
    public final TextInputLayout tilIdProof;
    public final AutoCompleteTextView acIdProof;
    public final TextInputLayout tilNomineePanProof;
    /**
     * The nominee PAN and guardian PAN inputs are typed TextInputEditText, while the other text
     * inputs are typed EditText. A layout element's class must stay assignable to its field's
     * type.
     */
    public final TextInputEditText etNomineePanProof;
    public final TextInputLayout tilNomineeAadhaarProof;
    public final EditText etNomineeAadhaarProof;
    public final TextInputLayout tilNomineeDLProof;
    public final EditText etNomineeDLProof;
    public final TextInputLayout tilNomineePassportProof;
    public final EditText etNomineePassportProof;
    public final TextInputLayout tilGuardianName;
    public final EditText etNomineeMinorGuardain;
    public final TextInputLayout tilGuardianPan;
    public final TextInputEditText etGuardianPan;
    public final TextInputLayout tilGuardianRelation;
    public final AutoCompleteTextView acGuardianRelation;
    public final View countryProgressLayout;
    public final CheckBox checkBoxNomMinor;
    /**
     * The guardian container's visibility is not tied to checkBoxNomMinor anywhere in this class.
     */
    public final LinearLayout llGaurdina;
    public final Button btnNomSave;
    public final Button btnNomClose;
    public final AutoCompleteTextView etNomineeRelation;
    public final AutoCompleteTextView etNomineeState;
    public final AutoCompleteTextView etNomineeCountry;
    public final AutoCompleteTextView etIdProof;
    public final AutoCompleteTextView etGuardianRelation;
    public final EditText etGuardianName;
    public final CheckBox cbMinor;
    public final CheckBox cbIsMinor;

    /**
     * Casts root straight to ScrollView, so the view passed in must itself be the scroll view; a
     * parent or any other top view throws ClassCastException before any lookup runs.
     */
    public NomineePopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.scrollView = (ScrollView) root;
        this.tvNomHeader = root.findViewById(R.id.tvNomHeader);
        this.progressLayout = root.findViewById(R.id.progressLayout);
        this.tilNomineeName = root.findViewById(R.id.tilNomineeName);
        this.etNomineeName = root.findViewById(R.id.etNomineeName);
        this.tilNomineeRelation = root.findViewById(R.id.tilNomineeRelation);
        this.acNomineeRelation = root.findViewById(R.id.acNomineeRelation);
        this.tilNomineeDob = root.findViewById(R.id.tilNomineeDob);
        this.etNomineeDob = root.findViewById(R.id.etNomineeDob);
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
        this.tilNomineeState = root.findViewById(R.id.tilNomineeState);
        this.acNomineeState = root.findViewById(R.id.acNomineeState);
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
        this.tilGuardianName = root.findViewById(R.id.tilGuardianName);
        this.etNomineeMinorGuardain = root.findViewById(R.id.etNomineeMinorGuardain);
        this.tilGuardianPan = root.findViewById(R.id.tilGuardianPan);
        this.etGuardianPan = root.findViewById(R.id.etGuardianPan);
        this.tilGuardianRelation = root.findViewById(R.id.tilGuardianRelation);
        this.acGuardianRelation = root.findViewById(R.id.acGuardianRelation);
        this.countryProgressLayout = root.findViewById(R.id.countryProgressLayout);
        this.checkBoxNomMinor = root.findViewById(R.id.checkBoxNomMinor);
        this.llGaurdina = root.findViewById(R.id.llGaurdina);
        this.btnNomSave = root.findViewById(R.id.btnNomSave);
        this.btnNomClose = root.findViewById(R.id.btnNomClose);
        // These copies read fields set above, so they must stay after the lookups they copy;
        // placed earlier they would not hold the found views.
        this.etNomineeRelation = this.acNomineeRelation;
        this.etNomineeState = this.acNomineeState;
        this.etNomineeCountry = this.acNomineeCountry;
        this.etIdProof = this.acIdProof;
        this.etGuardianRelation = this.acGuardianRelation;
        this.etGuardianName = this.etNomineeMinorGuardain;
        // Because cbMinor, cbIsMinor and checkBoxNomMinor are one CheckBox, and a CompoundButton
        // keeps only its last OnCheckedChangeListener, setting a listener through cbMinor and then
        // another through cbIsMinor leaves only the second active.
        this.cbMinor = this.checkBoxNomMinor;
        this.cbIsMinor = this.checkBoxNomMinor;
    }

    /**
     * Passes a null binding component; inflate uses this, and so can callers that already hold the
     * inflated view.
     */
    public static NomineePopupBinding bind(View root) {
        return new NomineePopupBinding(null, root);
    }

    /**
     * parent must be non-null when attachToParent is true, since parent.addView is called on it.
     */
    public static NomineePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new ScrollView itself rather
        // than the parent, which the constructor's cast needs. parent is still passed so the XML's
        // layout params are built for it.
        View root = inflater.inflate(R.layout.popup_nominee_form_nse, parent, false);
        if (attachToParent) {
            // Adding the view by hand keeps root as the scroll view while still attaching it when
            // asked.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty, so invalidating schedules no rebind; with no variables there is nothing to rebind.
     */
    @Override
    public void invalidateAll() {
    }
}
