/*
 * Gives typed access to the onboarding bank form, looking up each view once when the binding is
 * built. The IFSC details block is an included layout with its own IfscDetailsBinding, so its
 * views are reached through ifscDetails. The two inflate overloads both end in bind, which casts
 * the view to LinearLayout before the constructor stores it as the root. addBankView is the
 * btnAddBank reference copied after its lookup, not a separate view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.fragment_bank_account: the onboarding bank form (IFSC with its looked-up
 * details, account number, bank name), its error labels, the add button and the list of banks.
 */
public final class ListDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etIfsc;
    public final TextView tvIfscError;
    public final IfscDetailsBinding ifscDetails;
    public final EditText etAccountNo;
    public final TextView tvAccountError;
    public final EditText etBankName;
    public final Button btnAddBank;
    /** The add button under the name the list's delete action uses. */
    public final Button addBankView;
    /** Saves the step (the BSE onboarding bank step). */
    public final Button btnNext;
    public final LinearLayout bankListLayout;
    public final RecyclerView rvBankList;

    private ListDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.etIfsc = rootView.findViewById(R.id.etIfsc);
        this.tvIfscError = rootView.findViewById(R.id.tvIfscError);
        // The nested binding receives the include's root view, found by the include's id, rather
        // than this layout's root.
        this.ifscDetails = IfscDetailsBinding.bind(rootView.findViewById(R.id.ifscDetails));
        this.etAccountNo = rootView.findViewById(R.id.etAccountNo);
        this.tvAccountError = rootView.findViewById(R.id.tvAccountError);
        this.etBankName = rootView.findViewById(R.id.etBankName);
        this.btnAddBank = rootView.findViewById(R.id.btnAddBank);
        // Copied after the lookup above, so both names hold the same button.
        this.addBankView = this.btnAddBank;
        this.btnNext = rootView.findViewById(R.id.btnNext);
        this.bankListLayout = rootView.findViewById(R.id.bankListLayout);
        this.rvBankList = rootView.findViewById(R.id.rvBankList);
    }

    public static ListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_bank_account, parent, attachToParent));
    }

    public static ListDialogBinding bind(View view) {
        // The cast throws ClassCastException unless view is a LinearLayout, so bind expects this
        // layout's LinearLayout root.
        return new ListDialogBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
