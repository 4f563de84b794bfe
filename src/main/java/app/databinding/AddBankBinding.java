/*
 * Binds the add-bank screen: app bar, cheque upload with its file name row, IFSC entry with its
 * error and looked-up bank details, account number and save button. Views are looked up once in
 * the constructor, and a missing id leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_add_bank: a new bank: IFSC, account number, cheque upload. */
public final class AddBankBinding implements ViewBinding {
    /**
     * Exposed directly as well as through getRoot.
     */
    public final View root;
    public final AppBarLayout appbar;
    public final Button btnUploadCheque;
    public final LinearLayout layoutFileName;
    public final TextView tvFileName;
    public final EditText etIfsc;
    public final TextView tvIfscError;
    public final TextView tvBankDetails;
    public final EditText etAccountNo;
    public final Button btnSaveBank;

    private AddBankBinding(View root) {
        this.root = root;
        this.appbar = root.findViewById(R.id.appbar);
        this.btnUploadCheque = root.findViewById(R.id.btnUploadCheque);
        this.layoutFileName = root.findViewById(R.id.layoutFileName);
        this.tvFileName = root.findViewById(R.id.tvFileName);
        this.etIfsc = root.findViewById(R.id.etIfsc);
        this.tvIfscError = root.findViewById(R.id.tvIfscError);
        this.tvBankDetails = root.findViewById(R.id.tvBankDetails);
        this.etAccountNo = root.findViewById(R.id.etAccountNo);
        this.btnSaveBank = root.findViewById(R.id.btnSaveBank);
    }

    /**
     * Uses the given view as the search root as is; it works on a view inflated elsewhere.
     */
    public static AddBankBinding bind(View root) {
        return new AddBankBinding(root);
    }

    public static AddBankBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static AddBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns the parent itself, so root and
        // getRoot are then the parent and the lookups search all of its children.
        return new AddBankBinding(inflater.inflate(R.layout.activity_add_bank, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
