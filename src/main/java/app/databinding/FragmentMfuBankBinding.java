/*
 * Holds the MFU bank step's views: the add-bank form with its IFSC, account number, bank name and
 * MICR fields and their wrappers, the proof and account-type spinners, the Add and Next buttons,
 * two progress bars, and the list of banks already added. Most views are published twice: once
 * under their layout names and once as aliases that point to the very same objects, so either set
 * of names drives the same view. bind casts the tree's root to LinearLayout, and getRoot returns
 * it with that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_mfu_bank: the MFU bank form and the list of banks added. */
public final class FragmentMfuBankBinding implements ViewBinding {
    /**
     * This field is private, so the root is reached only through getRoot, which returns it typed
     * as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final LinearLayout layoutAddBank;
    public final TextInputLayout tilIfscCode;
    public final EditText etIfscCode;
    public final TextInputLayout tilAccountNumber;
    public final EditText etAccountNumber;
    public final TextInputLayout tilBankList;
    public final AutoCompleteTextView etBankName;
    public final TextInputLayout tilMicrCode;
    public final EditText etMicrCode;
    public final Spinner spinnerAccountProof;
    public final Button btnAdd;
    public final RecyclerView rvBankList;
    public final Button btnNext;
    public final ProgressBar progressIfsc;
    public final ProgressBar progressBar;
    /** The banks added so far (the list) and the form that adds one. */
    public final RecyclerView bankListView;
    public final LinearLayout addBankView;
    /** The form's views under the names the given bank listeners use. */
    public final LinearLayout actionLayout;
    public final Button submitButton;
    public final EditText ifscInput;
    public final EditText accountNumberInput;
    public final AutoCompleteTextView bankNameInput;
    public final EditText micrInput;
    public final Spinner accountTypeSpinner;
    public final Spinner proofSpinner;

    private FragmentMfuBankBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutAddBank = rootView.findViewById(R.id.layoutAddBank);
        this.tilIfscCode = rootView.findViewById(R.id.tilIfscCode);
        this.etIfscCode = rootView.findViewById(R.id.etIfscCode);
        this.tilAccountNumber = rootView.findViewById(R.id.tilAccountNumber);
        this.etAccountNumber = rootView.findViewById(R.id.etAccountNumber);
        this.tilBankList = rootView.findViewById(R.id.tilBankList);
        this.etBankName = rootView.findViewById(R.id.etBankName);
        this.tilMicrCode = rootView.findViewById(R.id.tilMicrCode);
        this.etMicrCode = rootView.findViewById(R.id.etMicrCode);
        this.spinnerAccountProof = rootView.findViewById(R.id.spinnerAccountProof);
        this.btnAdd = rootView.findViewById(R.id.btnAdd);
        this.rvBankList = rootView.findViewById(R.id.rvBankList);
        this.btnNext = rootView.findViewById(R.id.btnNext);
        this.progressIfsc = rootView.findViewById(R.id.progressIfsc);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        // Aliases copy references, not views. For example, bankListView == rvBankList and
        // submitButton == btnAdd, so a visibility or text change made through one name is seen
        // through the other.
        this.bankListView = this.rvBankList;
        this.addBankView = this.layoutAddBank;
        // actionLayout and addBankView both point at layoutAddBank, so hiding either one hides the
        // whole form.
        this.actionLayout = this.layoutAddBank;
        this.submitButton = this.btnAdd;
        this.ifscInput = this.etIfscCode;
        this.accountNumberInput = this.etAccountNumber;
        this.bankNameInput = this.etBankName;
        this.micrInput = this.etMicrCode;
        // accountTypeSpinner is the only alias with its own lookup; no other field shares its
        // view.
        this.accountTypeSpinner = rootView.findViewById(R.id.spinnerMfuAccountType);
        this.proofSpinner = this.spinnerAccountProof;
    }

    public static FragmentMfuBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMfuBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_mfu_bank, parent, attachToParent));
    }

    public static FragmentMfuBankBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a LinearLayout. When inflate
        // attaches to a parent, the inflater returns that parent, so the parent must then be a
        // LinearLayout too.
        return new FragmentMfuBankBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
