/*
 * Resolves every view of the MFU personal-details form by id, once, in the private constructor
 * that bind runs; both inflate overloads end in bind. Beyond the first holder's fields and the
 * holding-mode spinner, the joint-holder views come in two parallel sets, Joint1 and Joint2, each
 * with name, PAN, birth date, mobile and e-mail boxes plus relation spinners for mobile and
 * e-mail. The two joint birth-date boxes are also reachable under second names, so code using
 * either name touches the same views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.personal_info_broker_mfu: the MFU personal details step (first holder's name, PAN and e-mail, then the joint holders). */
public final class PersonalInfoBrokerMfuBinding implements ViewBinding {
    /**
     * Typed as a plain View so the layout's root element can be of any kind; getRoot returns it
     * unchanged.
     */
    public final View rootView;
    public final TextInputLayout tilName;
    public final TextInputEditText etName;
    public final TextInputLayout tilPan;
    public final TextInputEditText etPan;
    public final TextInputLayout tilEmail;
    public final TextInputEditText etEmail;
    public final Spinner spinnerHoldingMode;
    public final LinearLayout layoutJointHolders;
    public final LinearLayout llKycJoint1;
    public final TextInputLayout tilNameJoint1;
    public final TextInputEditText etNameJoint1;
    public final TextInputLayout tilPanJoint1;
    public final TextInputEditText etPanJoint1;
    public final TextInputLayout tilDobJoint1;
    public final TextInputEditText etDobJoint1;
    public final TextInputLayout tilMobileJoint1;
    public final TextInputEditText etMobileJoint1;
    public final Spinner spinnerMobileRelationJoint1;
    public final TextInputLayout tilEmailJoint1;
    public final TextInputEditText etEmailJoint1;
    public final Spinner spinnerEmailRelationJoint1;
    public final LinearLayout llKycJoint2;
    public final TextInputLayout tilNameJoint2;
    public final TextInputEditText etNameJoint2;
    public final TextInputLayout tilPanJoint2;
    public final TextInputEditText etPanJoint2;
    public final TextInputLayout tilDobJoint2;
    public final TextInputEditText etDobJoint2;
    /** The two joint holders' dates of birth under the names the given date handlers use. */
    public final TextInputEditText etStartDate;
    public final TextInputEditText etEndDate;
    public final TextInputLayout tilMobileJoint2;
    public final TextInputEditText etMobileJoint2;
    public final Spinner spinnerMobileRelationJoint2;
    public final TextInputLayout tilEmailJoint2;
    public final TextInputEditText etEmailJoint2;
    public final Spinner spinnerEmailRelationJoint2;
    public final TextView tvPrevious;
    public final TextView tvSkip;
    public final Button btnNext;

    /**
     * Each field is looked up under root; an id the layout lacks leaves that field null, and
     * nothing here reports it.
     */
    private PersonalInfoBrokerMfuBinding(View root) {
        this.rootView = root;
        this.tilName = root.findViewById(R.id.tilName);
        this.etName = root.findViewById(R.id.etName);
        this.tilPan = root.findViewById(R.id.tilPan);
        this.etPan = root.findViewById(R.id.etPan);
        this.tilEmail = root.findViewById(R.id.tilEmail);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.spinnerHoldingMode = root.findViewById(R.id.spinnerHoldingMode);
        this.layoutJointHolders = root.findViewById(R.id.layoutJointHolders);
        this.llKycJoint1 = root.findViewById(R.id.llKycJoint1);
        this.tilNameJoint1 = root.findViewById(R.id.tilNameJoint1);
        this.etNameJoint1 = root.findViewById(R.id.etNameJoint1);
        this.tilPanJoint1 = root.findViewById(R.id.tilPanJoint1);
        this.etPanJoint1 = root.findViewById(R.id.etPanJoint1);
        this.tilDobJoint1 = root.findViewById(R.id.tilDobJoint1);
        this.etDobJoint1 = root.findViewById(R.id.etDobJoint1);
        this.tilMobileJoint1 = root.findViewById(R.id.tilMobileJoint1);
        this.etMobileJoint1 = root.findViewById(R.id.etMobileJoint1);
        this.spinnerMobileRelationJoint1 = root.findViewById(R.id.spinnerMobileRelationJoint1);
        this.tilEmailJoint1 = root.findViewById(R.id.tilEmailJoint1);
        this.etEmailJoint1 = root.findViewById(R.id.etEmailJoint1);
        this.spinnerEmailRelationJoint1 = root.findViewById(R.id.spinnerEmailRelationJoint1);
        this.llKycJoint2 = root.findViewById(R.id.llKycJoint2);
        this.tilNameJoint2 = root.findViewById(R.id.tilNameJoint2);
        this.etNameJoint2 = root.findViewById(R.id.etNameJoint2);
        this.tilPanJoint2 = root.findViewById(R.id.tilPanJoint2);
        this.etPanJoint2 = root.findViewById(R.id.etPanJoint2);
        this.tilDobJoint2 = root.findViewById(R.id.tilDobJoint2);
        this.etDobJoint2 = root.findViewById(R.id.etDobJoint2);
        // These two copies have to stay below the etDobJoint1 and etDobJoint2 lookups, because
        // Java rejects reading a blank final field before it is assigned. Since all fields are
        // final, the aliases can never drift from the boxes they name.
        this.etStartDate = this.etDobJoint1;
        this.etEndDate = this.etDobJoint2;
        this.tilMobileJoint2 = root.findViewById(R.id.tilMobileJoint2);
        this.etMobileJoint2 = root.findViewById(R.id.etMobileJoint2);
        this.spinnerMobileRelationJoint2 = root.findViewById(R.id.spinnerMobileRelationJoint2);
        this.tilEmailJoint2 = root.findViewById(R.id.tilEmailJoint2);
        this.etEmailJoint2 = root.findViewById(R.id.etEmailJoint2);
        this.spinnerEmailRelationJoint2 = root.findViewById(R.id.spinnerEmailRelationJoint2);
        this.tvPrevious = root.findViewById(R.id.tvPrevious);
        this.tvSkip = root.findViewById(R.id.tvSkip);
        this.btnNext = root.findViewById(R.id.btnNext);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Wraps a view already inflated from this layout; no inflating or attaching happens here, and
     * the view's layout is not checked.
     */
    public static PersonalInfoBrokerMfuBinding bind(View view) {
        return new PersonalInfoBrokerMfuBinding(view);
    }

    /**
     * Inflates with no parent, so the root element's layout_* attributes are dropped until the
     * view is added to a container.
     */
    public static PersonalInfoBrokerMfuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root's layout_* attributes become params of parent's type,
     * but lets addView attach only when asked. Parent must be non-null in that case, or addView
     * throws NullPointerException.
     */
    public static PersonalInfoBrokerMfuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.personal_info_broker_mfu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
