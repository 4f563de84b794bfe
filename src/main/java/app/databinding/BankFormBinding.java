/*
 * Binds the onboarding bank form: IFSC, account number and their errors, the bank name, an
 * account-type spinner, a radio group with yes and no labels, and submit. The bank details looked
 * up from the IFSC, the section shown for yes and the mandate fields are grouped in three nested
 * holders. Each holder is built from the same root as the top-level fields, and getRoot always
 * returns the form's own view, even when it is attached to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.form_bank: the onboarding bank form with its mandate and looked-up bank details. */
public final class BankFormBinding implements ViewBinding {
    private final View rootView;
    /**
     * These three groups only sort the fields; all their lookups search the whole form root.
     */
    public final BankDetails bankDetails;
    public final DetailsSection detailsSection;
    public final Mandate mandate;
    public final EditText etIfsc;
    public final TextView tvIfscError;
    public final EditText etAccountNo;
    public final TextView tvAccountError;
    public final EditText etBankName;
    public final RadioGroup radioGroup;
    public final Spinner accountTypeSpinner;
    public final TextView tvYes;
    public final TextView tvNo;
    public final Button btnSubmitBank;

    /** The bank found for the IFSC code. */
    public static final class BankDetails {
        public final TextView tvBankName;
        public final TextView tvBranchName;
        public final TextView tvBankAddress;

        /**
         * Filled in from the same root, so the ids must be unique in the form.
         */
        BankDetails(View root) {
            this.tvBankName = root.findViewById(R.id.tvBankName);
            this.tvBranchName = root.findViewById(R.id.tvBranchName);
            this.tvBankAddress = root.findViewById(R.id.tvBankAddress);
        }
    }

    /** The section shown for a "yes" answer. */
    public static final class DetailsSection {
        public final View container;

        DetailsSection(View root) {
            // The field is named container while the id is detailsContainer.
            this.container = root.findViewById(R.id.detailsContainer);
        }
    }

    /** The mandate part of the form. */
    public static final class Mandate {
        public final EditText etHolderName;
        /**
         * Further holder-name entries beside etHolderName.
         */
        public final EditText etHolderName1;
        public final EditText etHolderName2;
        public final EditText etAmount;
        public final TextView tvAmountError;
        public final EditText etStartDate;
        public final EditText etEndDate;
        public final CheckBox cbUntilCancelled;
        public final TextView tvEndDateError;

        /**
         * Field names drop the Mandate part of the ids: etAmount reads etMandateAmount,
         * etStartDate etMandateStartDate, and so on.
         */
        Mandate(View root) {
            this.etHolderName = root.findViewById(R.id.etHolderName);
            this.etHolderName1 = root.findViewById(R.id.etHolderName1);
            this.etHolderName2 = root.findViewById(R.id.etHolderName2);
            this.etAmount = root.findViewById(R.id.etMandateAmount);
            this.tvAmountError = root.findViewById(R.id.tvMandateAmountError);
            this.etStartDate = root.findViewById(R.id.etMandateStartDate);
            this.etEndDate = root.findViewById(R.id.etMandateEndDate);
            this.cbUntilCancelled = root.findViewById(R.id.cbUntilCancelled);
            this.tvEndDateError = root.findViewById(R.id.tvMandateEndDateError);
        }
    }

    /**
     * The nested holders are created first, but each lookup is independent, so the order changes
     * no result.
     */
    private BankFormBinding(View root) {
        this.rootView = root;
        this.bankDetails = new BankDetails(root);
        this.detailsSection = new DetailsSection(root);
        this.mandate = new Mandate(root);
        this.etIfsc = root.findViewById(R.id.etIfsc);
        this.tvIfscError = root.findViewById(R.id.tvIfscError);
        this.etAccountNo = root.findViewById(R.id.etAccountNo);
        this.tvAccountError = root.findViewById(R.id.tvAccountError);
        this.etBankName = root.findViewById(R.id.etBankName);
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.accountTypeSpinner = root.findViewById(R.id.accountTypeSpinner);
        this.tvYes = root.findViewById(R.id.tvYes);
        this.tvNo = root.findViewById(R.id.tvNo);
        this.btnSubmitBank = root.findViewById(R.id.btnSubmitBank);
    }

    public static BankFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BankFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the form's own root, unlike
        // AddBankBinding, where attaching returns the parent.
        View root = inflater.inflate(R.layout.form_bank, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException; the
            // one-argument inflate avoids it by passing false.
            parent.addView(root);
        }
        // The form root, not the parent, becomes the search root and the getRoot value.
        return bind(root);
    }

    public static BankFormBinding bind(View root) {
        return new BankFormBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
