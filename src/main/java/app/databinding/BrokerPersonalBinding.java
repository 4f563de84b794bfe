/*
 * Looks up the views of the broker personal-info step once, by id, and holds them as public final
 * fields for the step's fragment to read and wire. Callers get an instance through inflate, which
 * inflates the layout and hands the returned view to bind, and bind simply runs the private
 * constructor. The last five fields are second names for views already found: they copy the first
 * names' references rather than looking the views up again, so either name reaches the same
 * object. The layout declares no binding variables, so the data binding overrides are empty and
 * report nothing pending.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_step2_personal_info_broker_bse: step 2 of BSE broker onboarding, personal info and joint holders. */
public final class BrokerPersonalBinding extends ViewDataBinding {
    /**
     * Each field below is the result of findViewById on the root, so a field whose id the inflated
     * layout lacks is null rather than failing at construction.
     */
    public final Spinner spinnerOccupation;
    public final TextView occupationError;
    public final Spinner spinnerHolding;
    public final RadioGroup choiceGroup;
    public final EditText etAddress1;
    public final TextView tvAddress1Error;
    public final EditText etAddress2;
    public final TextView tvAddress2Error;
    public final EditText etAddress3;
    public final TextView tvAddress3Error;
    public final EditText etCity;
    public final TextView tvCityError;
    public final EditText etPincode;
    public final TextView tvPincodeError;
    public final Spinner spinnerState;
    public final LinearLayout layoutDetails;
    public final EditText etJh1Pan;
    public final ProgressBar progressJh1Pan;
    public final TextView tvJh1PanError;
    public final EditText etJh1Name;
    public final TextView tvJh1Error;
    public final EditText etJh1Dob;
    public final TextView tvJh1DobError;
    public final EditText etJh2Pan;
    public final ProgressBar progressJh2Pan;
    public final TextView tvJh2PanError;
    public final EditText etJh2Name;
    public final TextView tvJh2Error;
    public final EditText etJh2Dob;
    public final TextView tvJh2DobError;
    public final Button btnEdit;
    public final Button btnBack;
    public final Button btnNext;
    /** The same view as {@link #spinnerHolding}, under the name other callers use. */
    public final Spinner spinnerHolderType;
    /** The same view as {@link #layoutDetails}, under the name other callers use. */
    public final LinearLayout jointHolderLayout;
    /** The same view as {@link #etJh1Dob}, under the name other callers use. */
    public final EditText dateOfBirthText;
    /** The same view as {@link #etJh2Dob}, under the name other callers use. */
    public final EditText dobInput;
    /** The same view as {@link #btnNext}, under the name other callers use. */
    public final Button btnNextPersonal;

    private BrokerPersonalBinding(View root) {
        // This binding observes nothing, so it passes a null binding component and zero observable
        // local fields; the root passed here is what getRoot returns.
        super(null, root, 0);
        this.spinnerOccupation = root.findViewById(R.id.spinnerOccupation);
        this.occupationError = root.findViewById(R.id.occupationError);
        this.spinnerHolding = root.findViewById(R.id.spinnerHolding);
        this.choiceGroup = root.findViewById(R.id.choiceGroup);
        this.etAddress1 = root.findViewById(R.id.etAddress1);
        this.tvAddress1Error = root.findViewById(R.id.tvAddress1Error);
        this.etAddress2 = root.findViewById(R.id.etAddress2);
        this.tvAddress2Error = root.findViewById(R.id.tvAddress2Error);
        this.etAddress3 = root.findViewById(R.id.etAddress3);
        this.tvAddress3Error = root.findViewById(R.id.tvAddress3Error);
        this.etCity = root.findViewById(R.id.etCity);
        this.tvCityError = root.findViewById(R.id.tvCityError);
        this.etPincode = root.findViewById(R.id.etPincode);
        this.tvPincodeError = root.findViewById(R.id.tvPincodeError);
        this.spinnerState = root.findViewById(R.id.spinnerState);
        this.layoutDetails = root.findViewById(R.id.layoutDetails);
        this.etJh1Pan = root.findViewById(R.id.etJh1Pan);
        this.progressJh1Pan = root.findViewById(R.id.progressJh1Pan);
        this.tvJh1PanError = root.findViewById(R.id.tvJh1PanError);
        this.etJh1Name = root.findViewById(R.id.etJh1Name);
        this.tvJh1Error = root.findViewById(R.id.tvJh1Error);
        this.etJh1Dob = root.findViewById(R.id.etJh1Dob);
        this.tvJh1DobError = root.findViewById(R.id.tvJh1DobError);
        this.etJh2Pan = root.findViewById(R.id.etJh2Pan);
        this.progressJh2Pan = root.findViewById(R.id.progressJh2Pan);
        this.tvJh2PanError = root.findViewById(R.id.tvJh2PanError);
        this.etJh2Name = root.findViewById(R.id.etJh2Name);
        this.tvJh2Error = root.findViewById(R.id.tvJh2Error);
        this.etJh2Dob = root.findViewById(R.id.etJh2Dob);
        this.tvJh2DobError = root.findViewById(R.id.tvJh2DobError);
        this.btnEdit = root.findViewById(R.id.btnEdit);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnNext = root.findViewById(R.id.btnNext);
        // These aliases must stay after the lookups above, because each copies a field that is
        // assigned there.
        this.spinnerHolderType = this.spinnerHolding;
        this.jointHolderLayout = this.layoutDetails;
        this.dateOfBirthText = this.etJh1Dob;
        this.dobInput = this.etJh2Dob;
        this.btnNextPersonal = this.btnNext;
    }

    /**
     * When attachToParent is true, LayoutInflater.inflate returns parent rather than the inflated
     * layout, so bind then looks every id up from parent's whole hierarchy. When it is false, bind
     * gets the layout's own root, and parent only supplies layout params.
     */
    public static BrokerPersonalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.frag_step2_personal_info_broker_bse, parent, attachToParent));
    }

    public static BrokerPersonalBinding bind(View root) {
        return new BrokerPersonalBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false because executeBindings has nothing to apply, so executePendingBindings on this
     * binding does no work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty for the same reason: no variables exist to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }
}
