/*
 * Wraps an already inflated FATCA details view tree, looking up every child view once in the
 * constructor so callers reach them through final fields instead of repeated findViewById calls.
 * Callers get an instance only through inflate or bind, because the constructor is private. The
 * three holder cards get their own nested bindings, built from their included views. Several
 * fields are a second name for a view already held by another field, so both names point to the
 * same object. No binding variables or observers exist, so the data-binding lifecycle methods do
 * nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_facta_details: FATCA details step of MFU onboarding. */
public final class OnboardingFormBinding extends ViewDataBinding {
    /**
     * Built by passing the included holder view to that holder binding's bind, so its children are
     * reached through the nested binding rather than through fields here.
     */
    public final FactaPrimaryHolderBinding layoutPrimaryHolder;
    public final FactaJointHolder1Binding layoutJointHolder1;
    public final FactaJointHolder2Binding layoutJointHolder2;
    public final TextInputLayout tilAddressType;
    public final AutoCompleteTextView acAddressType;
    public final TextInputLayout tilPlaceOfBirth;
    public final TextInputEditText etPlaceOfBirth;
    public final TextInputLayout tilCountryOfBirth;
    public final AutoCompleteTextView acCountryOfBirth;
    public final ProgressBar progressCountryOfBirth;
    public final TextInputLayout tilCitizenship;
    public final AutoCompleteTextView acCitizenship;
    public final ProgressBar progressCitizenship;
    public final TextInputLayout tilNationality;
    public final AutoCompleteTextView acNationality;
    public final ProgressBar progressNationality;
    public final TextInputLayout tilWealthSource;
    public final AutoCompleteTextView acWealthSource;
    public final TextInputLayout tilIncomeSlabs;
    public final AutoCompleteTextView acIncomeSlabs;
    public final TextInputLayout tilOccupation;
    public final AutoCompleteTextView acOccupation;
    public final RadioGroup rgPep;
    public final RadioButton rbPepNotApplicable;
    public final RadioButton rbPep;
    public final RadioButton rbPepOther;
    /** The PEP radio group again (R.id.rgPep): the PEP listener reads it under this name. */
    public final RadioGroup rgPepStatus;
    public final TextView tvNotApplicable;
    public final TextView tvPep;
    public final TextView tvRelatedPep;
    public final RadioGroup rgTaxResidence;
    public final RadioButton rbTaxResidenceYes;
    public final RadioButton rbTaxResidenceNo;
    /**
     * The country, taxpayer id and id document type fields come in three numbered sets, each an
     * input layout paired with its text or dropdown view.
     */
    public final TextInputLayout tilCountry1;
    public final AutoCompleteTextView acCountry1;
    public final TextInputLayout tilTaxPayerId1;
    public final TextInputEditText etTaxPayerId1;
    public final TextInputLayout tilIdDocType1;
    public final AutoCompleteTextView acIdDocType1;
    public final TextInputLayout tilCountry2;
    public final AutoCompleteTextView acCountry2;
    public final TextInputLayout tilTaxPayerId2;
    public final TextInputEditText etTaxPayerId2;
    public final TextInputLayout tilIdDocType2;
    public final AutoCompleteTextView acIdDocType2;
    public final TextInputLayout tilCountry3;
    public final AutoCompleteTextView acCountry3;
    public final TextInputLayout tilTaxPayerId3;
    public final TextInputEditText etTaxPayerId3;
    public final TextInputLayout tilIdDocType3;
    public final AutoCompleteTextView acIdDocType3;
    public final Button btnBack;
    public final Button btnSave;
    public final Button btnContinue;
    /** The save button (R.id.btnSave) under the names the holder edit listeners use. */
    public final Button btnSubmit;
    /**
     * A third name for the save button, the same object as btnSave and btnSubmit.
     */
    public final Button btnUpdate;
    /** The continue button (R.id.btnContinue), as the holder edit listeners name it. */
    public final Button btnNext;
    /** The back button (R.id.btnBack), which the holder edit listeners show as the edit's cancel. */
    public final Button btnCancel;
    /** The form under the holder cards. */
    public final View layoutForm;

    private OnboardingFormBinding(View root) {
        // Passes no DataBindingComponent and zero observable local fields, which matches the empty
        // executeBindings below.
        super(null, root, 0);
        this.layoutPrimaryHolder = FactaPrimaryHolderBinding.bind(root.findViewById(R.id.layoutPrimaryHolder));
        this.layoutJointHolder1 = FactaJointHolder1Binding.bind(root.findViewById(R.id.layoutJointHolder1));
        this.layoutJointHolder2 = FactaJointHolder2Binding.bind(root.findViewById(R.id.layoutJointHolder2));
        this.tilAddressType = root.findViewById(R.id.tilAddressType);
        this.acAddressType = root.findViewById(R.id.acAddressType);
        this.tilPlaceOfBirth = root.findViewById(R.id.tilPlaceOfBirth);
        this.etPlaceOfBirth = root.findViewById(R.id.etPlaceOfBirth);
        this.tilCountryOfBirth = root.findViewById(R.id.tilCountryOfBirth);
        this.acCountryOfBirth = root.findViewById(R.id.acCountryOfBirth);
        this.progressCountryOfBirth = root.findViewById(R.id.progressCountryOfBirth);
        this.tilCitizenship = root.findViewById(R.id.tilCitizenship);
        this.acCitizenship = root.findViewById(R.id.acCitizenship);
        this.progressCitizenship = root.findViewById(R.id.progressCitizenship);
        this.tilNationality = root.findViewById(R.id.tilNationality);
        this.acNationality = root.findViewById(R.id.acNationality);
        this.progressNationality = root.findViewById(R.id.progressNationality);
        this.tilWealthSource = root.findViewById(R.id.tilWealthSource);
        this.acWealthSource = root.findViewById(R.id.acWealthSource);
        this.tilIncomeSlabs = root.findViewById(R.id.tilIncomeSlabs);
        this.acIncomeSlabs = root.findViewById(R.id.acIncomeSlabs);
        this.tilOccupation = root.findViewById(R.id.tilOccupation);
        this.acOccupation = root.findViewById(R.id.acOccupation);
        this.rgPep = root.findViewById(R.id.rgPep);
        this.rbPepNotApplicable = root.findViewById(R.id.rbPepNotApplicable);
        this.rbPep = root.findViewById(R.id.rbPep);
        this.rbPepOther = root.findViewById(R.id.rbPepOther);
        // An alias, not a second lookup. A RadioGroup holds one checked-change listener, so
        // setting one through rgPepStatus replaces any set through rgPep, and the reverse.
        this.rgPepStatus = this.rgPep;
        this.tvNotApplicable = root.findViewById(R.id.tvNotApplicable);
        this.tvPep = root.findViewById(R.id.tvPep);
        this.tvRelatedPep = root.findViewById(R.id.tvRelatedPep);
        this.rgTaxResidence = root.findViewById(R.id.rgTaxResidence);
        this.rbTaxResidenceYes = root.findViewById(R.id.rbTaxResidenceYes);
        this.rbTaxResidenceNo = root.findViewById(R.id.rbTaxResidenceNo);
        this.tilCountry1 = root.findViewById(R.id.tilCountry1);
        this.acCountry1 = root.findViewById(R.id.acCountry1);
        this.tilTaxPayerId1 = root.findViewById(R.id.tilTaxPayerId1);
        this.etTaxPayerId1 = root.findViewById(R.id.etTaxPayerId1);
        this.tilIdDocType1 = root.findViewById(R.id.tilIdDocType1);
        this.acIdDocType1 = root.findViewById(R.id.acIdDocType1);
        this.tilCountry2 = root.findViewById(R.id.tilCountry2);
        this.acCountry2 = root.findViewById(R.id.acCountry2);
        this.tilTaxPayerId2 = root.findViewById(R.id.tilTaxPayerId2);
        this.etTaxPayerId2 = root.findViewById(R.id.etTaxPayerId2);
        this.tilIdDocType2 = root.findViewById(R.id.tilIdDocType2);
        this.acIdDocType2 = root.findViewById(R.id.acIdDocType2);
        this.tilCountry3 = root.findViewById(R.id.tilCountry3);
        this.acCountry3 = root.findViewById(R.id.acCountry3);
        this.tilTaxPayerId3 = root.findViewById(R.id.tilTaxPayerId3);
        this.etTaxPayerId3 = root.findViewById(R.id.etTaxPayerId3);
        this.tilIdDocType3 = root.findViewById(R.id.tilIdDocType3);
        this.acIdDocType3 = root.findViewById(R.id.acIdDocType3);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnSave = root.findViewById(R.id.btnSave);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        // These four aliases share objects with btnSave, btnContinue and btnBack. A Button holds
        // one click listener, so the last listener set through any of a button's names is the one
        // that runs.
        this.btnSubmit = this.btnSave;
        this.btnUpdate = this.btnSave;
        this.btnNext = this.btnContinue;
        this.btnCancel = this.btnBack;
        // Assigned last, but after the constructor returns it behaves like any other field.
        this.layoutForm = root.findViewById(R.id.layoutForm);
    }

    /**
     * With no parent, the inflated root is not attached, and LayoutInflater does not build layout
     * params from the XML root's attributes.
     */
    public static OnboardingFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Binds whatever LayoutInflater.inflate returns, and views are then found by searching
        // that view's subtree. The parent may be null only when attachToParent is false.
        return bind(inflater.inflate(R.layout.fragment_facta_details, parent, attachToParent));
    }

    /**
     * Wraps the given root without checking which layout it holds. Any id not under root leaves
     * its field null.
     */
    public static OnboardingFormBinding bind(View root) {
        return new OnboardingFormBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, because no bindable variables exist that could go stale.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty, since there are no bindings to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }
}
