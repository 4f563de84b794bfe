/*
 * Wraps the FATCA step layout as a ViewDataBinding with no variables. The constructor resolves the
 * residence-type spinner, the yes/no choice, the details container, the input field and three
 * error labels by id. Inflate hands the inflated root to bind, which runs that constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_step5_fatca_broker_nse: the FATCA step of NSE onboarding (address type, the Y/N question with its details, their error labels). */
public class ResidenceSpinnerBinding extends ViewDataBinding {
    public final Spinner spinnerResidenceType;
    public final RadioGroup radioGroup;
    public final TextView tvYes;
    public final TextView tvNo;
    public final LinearLayout layoutDetails;
    public final TextInputLayout inputLayout;
    public final EditText etInput;
    public final TextView errorLabel;
    public final TextView errorLabel2;
    public final TextView errorLabel3;

    /**
     * Public so a caller can supply a binding component; bind passes null. The 0 tells
     * ViewDataBinding there are no observable fields to watch.
     */
    public ResidenceSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.spinnerResidenceType = root.findViewById(R.id.spinnerResidenceType);
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.tvYes = root.findViewById(R.id.tvYes);
        this.tvNo = root.findViewById(R.id.tvNo);
        this.layoutDetails = root.findViewById(R.id.layoutDetails);
        this.inputLayout = root.findViewById(R.id.inputLayout);
        this.etInput = root.findViewById(R.id.etInput);
        this.errorLabel = root.findViewById(R.id.errorLabel);
        this.errorLabel2 = root.findViewById(R.id.errorLabel2);
        this.errorLabel3 = root.findViewById(R.id.errorLabel3);
    }

    public static ResidenceSpinnerBinding bind(View root) {
        return new ResidenceSpinnerBinding(null, root);
    }

    /**
     * Inflates against parent but attaches only on request, keeping the root's layout_* attributes
     * as params of parent's type. A null parent with attachToParent true throws at addView.
     */
    public static ResidenceSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_step5_fatca_broker_nse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * No bindings are ever pending, so executePendingBindings does nothing for this layout.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
