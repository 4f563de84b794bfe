/*
 * Gives the PAN and KYC onboarding step typed references to its views, each looked up once by id
 * when the binding is built. Callers get an instance from inflate, which inflates the layout and
 * hands the result to bind, or from bind on a view inflated elsewhere; both paths end in the
 * private constructor. Three fields are not lookups but copies of earlier fields, so two names
 * reach one view. There are no layout variables, so the ViewDataBinding hooks have nothing to
 * evaluate and report no pending work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_pan_kyc: PAN and KYC step of client onboarding. */
public final class KycFormBinding extends ViewDataBinding {
    public final LinearLayout layoutProgress;
    public final EditText etPan;
    public final TextView tvPanError;
    public final Button btnVerify;
    public final EditText etName;
    public final TextView tvNameError;
    public final EditText etDob;
    public final TextView tvDobError;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final RadioGroup rgMobileType;
    public final LinearLayout layoutPanOptions;
    public final Spinner spinnerFirst;
    public final Spinner spinnerSecond;
    public final EditText etEmail;
    /** The e-mail relation spinner: the same view as {@link #spinnerFirst}. */
    public final Spinner spEmailRelation;
    public final TextView tvEmailError;
    public final EditText etMobile;
    /** The mobile relation spinner: the same view as {@link #spinnerSecond}. */
    public final Spinner spMobileRelation;
    public final TextView tvMobileError;
    public final Button btnSubmit;
    /** The same view as {@link #rgMobileType}, under the name other callers use. */
    public final RadioGroup radioGroup;

    /**
     * Each lookup calls findViewById on root, which returns null for an id the inflated layout
     * lacks, so a field can be null rather than failing here.
     */
    private KycFormBinding(View root) {
        // A null DataBindingComponent and zero observed local fields, since the layout has nothing
        // for data binding to watch.
        super(null, root, 0);
        this.layoutProgress = root.findViewById(R.id.layoutProgress);
        this.etPan = root.findViewById(R.id.etPan);
        this.tvPanError = root.findViewById(R.id.tvPanError);
        this.btnVerify = root.findViewById(R.id.btnVerify);
        this.etName = root.findViewById(R.id.etName);
        this.tvNameError = root.findViewById(R.id.tvNameError);
        this.etDob = root.findViewById(R.id.etDob);
        this.tvDobError = root.findViewById(R.id.tvDobError);
        this.leftLabel = root.findViewById(R.id.leftLabel);
        this.rightLabel = root.findViewById(R.id.rightLabel);
        this.rgMobileType = root.findViewById(R.id.rgMobileType);
        this.layoutPanOptions = root.findViewById(R.id.layoutPanOptions);
        this.spinnerFirst = root.findViewById(R.id.spinnerFirst);
        this.spinnerSecond = root.findViewById(R.id.spinnerSecond);
        this.etEmail = root.findViewById(R.id.etEmail);
        // This copy has to come after the spinnerFirst lookup above; placed earlier it would copy
        // null, and the same ordering holds for the other two aliases.
        this.spEmailRelation = this.spinnerFirst;
        this.tvEmailError = root.findViewById(R.id.tvEmailError);
        this.etMobile = root.findViewById(R.id.etMobile);
        this.spMobileRelation = this.spinnerSecond;
        this.tvMobileError = root.findViewById(R.id.tvMobileError);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.radioGroup = this.rgMobileType;
    }

    /**
     * bind gets whatever inflate returns, which is parent when attachToParent is true, so the
     * lookups then search parent's whole subtree.
     */
    public static KycFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_pan_kyc, parent, attachToParent));
    }

    public static KycFormBinding bind(View root) {
        return new KycFormBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because executeBindings has no work, so executePendingBindings never finds
        // anything to run.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
