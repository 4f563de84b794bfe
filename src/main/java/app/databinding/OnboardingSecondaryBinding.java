/*
 * Wraps an inflated bank-details layout and resolves its form fields, spinners, bank list and add
 * button once, by id, so callers reach them as plain fields. Creation goes through inflate, which
 * inflates and optionally attaches, then bind, which runs the constructor with no binding
 * component. The layout has no binding variables, so the data-binding hooks below do nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_step4_bank_broker_nse: the bank details step of NSE onboarding (its bank list and form). */
public class OnboardingSecondaryBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final EditText etInput;
    /** etInput, under the name the bank list's edit (BankItemClickListener) writes. */
    public final EditText accountNumberInput;
    public final EditText ifscInput;
    public final AutoCompleteTextView bankNameInput;
    public final Spinner accountTypeSpinner;
    public final Spinner relationSpinner;
    public final RecyclerView bankList;
    public final Button addButton;

    /**
     * Every lookup searches under root, and an id the layout lacks leaves its field null with no
     * error here. The 0 passed up is the count of observable fields for ViewDataBinding to watch,
     * of which there are none.
     */
    public OnboardingSecondaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.inputLayout = root.findViewById(R.id.inputLayout);
        this.etInput = root.findViewById(R.id.etInput);
        // Has to stay below the etInput lookup it copies, because Java rejects reading a blank
        // final field before it is assigned.
        this.accountNumberInput = this.etInput;
        this.ifscInput = root.findViewById(R.id.etBrokerIfsc);
        this.bankNameInput = root.findViewById(R.id.etBrokerBankName);
        this.accountTypeSpinner = root.findViewById(R.id.spBrokerAccountType);
        this.relationSpinner = root.findViewById(R.id.spBrokerRelation);
        this.bankList = root.findViewById(R.id.rvBrokerBanks);
        this.addButton = root.findViewById(R.id.btnBrokerAddBank);
    }

    public static OnboardingSecondaryBinding bind(View root) {
        return new OnboardingSecondaryBinding(null, root);
    }

    /**
     * Inflates against parent without attaching, so the root's layout_* attributes become params
     * of parent's type, then adds the root by hand. Parent must be non-null when attachToParent is
     * true, or addView throws NullPointerException.
     */
    public static OnboardingSecondaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_step4_bank_broker_nse, parent, false);
        if (attachToParent) {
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

    @Override
    public void invalidateAll() {
    }
}
