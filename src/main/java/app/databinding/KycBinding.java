/*
 * Holds the views of the personal-info step: a pending-KYC card with title and message; the
 * content block with holding nature, address, city, PIN and state; and a joint-holders block with
 * two holders' PAN, name, date of birth, email and mobile, each email and mobile followed by a
 * relation spinner. It is a data-binding class without bound variables, built only through inflate
 * or bind, both ending in the constructor. Eight extra fields alias existing ones and are assigned
 * after all lookups, so code written against either name reaches the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_step2_personal_info_broker_nse: step 2 of NSE broker onboarding, personal info and joint holders. */
public final class KycBinding extends ViewDataBinding {
    /**
     * The pending-KYC card and layoutContent are separate containers, so each can be shown or
     * hidden on its own.
     */
    public final LinearLayout cardKycPending;
    public final TextView tvKycTitle;
    public final TextView tvKycMessage;
    public final LinearLayout layoutContent;
    public final LinearLayout llHoldingNature;
    public final Spinner spinnerHoldingNature;
    public final TextInputLayout tilAddressLine1;
    public final EditText etAddressLine1;
    public final EditText etAddressLine2;
    public final TextInputLayout tilCity;
    public final EditText etCity;
    public final TextInputLayout tilPin;
    public final TextInputEditText etPin;
    public final Spinner spinnerState;
    /**
     * A Spinner has no setError of its own; tvStateError is the text view paired with
     * spinnerState.
     */
    public final TextView tvStateError;
    public final LinearLayout llJointHolders;
    public final TextInputLayout tilPanJoint1;
    public final TextInputEditText etPanJoint1;
    public final ProgressBar pbPanJoint1;
    public final TextInputLayout tilNameJoint1;
    public final EditText etNameJoint1;
    /**
     * Both dates of birth are plain EditTexts without a TextInputLayout; each is paired with its
     * own error text, tvDobErrorJoint1 here and tvDobErrorJoint2 for the second holder.
     */
    public final EditText etDobJoint1;
    public final TextView tvDobErrorJoint1;
    public final TextInputLayout tilEmailJoint1;
    public final EditText etEmailJoint1;
    public final Spinner spinnerEmailRelationJoint1;
    public final TextInputLayout tilMobileJoint1;
    public final EditText etMobileJoint1;
    public final Spinner spinnerMobileRelationJoint1;
    public final TextInputLayout tilPanJoint2;
    public final TextInputEditText etPanJoint2;
    public final ProgressBar pbPanJoint2;
    public final TextInputLayout tilNameJoint2;
    /**
     * The second holder's name, email and mobile are TextInputEditTexts while the first holder's
     * are plain EditTexts, so code shared between both holders should treat them as EditText.
     */
    public final TextInputEditText etNameJoint2;
    public final EditText etDobJoint2;
    public final TextView tvDobErrorJoint2;
    public final TextInputLayout tilEmailJoint2;
    public final TextInputEditText etEmailJoint2;
    public final Spinner spinnerEmailRelationJoint2;
    public final TextInputLayout tilMobileJoint2;
    public final TextInputEditText etMobileJoint2;
    public final Spinner spinnerMobileRelationJoint2;
    public final Button btnNext;
    /** The same view as {@link #etDobJoint1}, under the name other callers use. */
    public final EditText dobText;
    /** The same view as {@link #etDobJoint2}, under the name other callers use. */
    public final EditText dobInput;
    /** The same view as {@link #tilAddressLine1}, under the name other callers use. */
    public final TextInputLayout tilPrimary;
    /** The same view as {@link #tilPin}, under the name other callers use. */
    public final TextInputLayout tilSecondary;
    /** The same view as {@link #tilMobileJoint1}, under the name other callers use. */
    public final TextInputLayout tilFieldOne;
    /** The same view as {@link #tilEmailJoint1}, under the name other callers use. */
    public final TextInputLayout tilFieldTwo;
    /** The same view as {@link #tilNameJoint2}, under the name other callers use. */
    public final TextInputLayout tilFieldThree;
    /** The same view as {@link #tilMobileJoint2}, under the name other callers use. */
    public final TextInputLayout tilFieldFour;

    /**
     * No binding component and no observable fields are passed up. A missing id leaves its field
     * null; a view of another type throws ClassCastException when assigned, because findViewById's
     * generic result is cast at each assignment.
     */
    private KycBinding(View root) {
        super(null, root, 0);
        this.cardKycPending = root.findViewById(R.id.cardKycPending);
        this.tvKycTitle = root.findViewById(R.id.tvKycTitle);
        this.tvKycMessage = root.findViewById(R.id.tvKycMessage);
        this.layoutContent = root.findViewById(R.id.layoutContent);
        this.llHoldingNature = root.findViewById(R.id.llHoldingNature);
        this.spinnerHoldingNature = root.findViewById(R.id.spinnerHoldingNature);
        this.tilAddressLine1 = root.findViewById(R.id.tilAddressLine1);
        this.etAddressLine1 = root.findViewById(R.id.etAddressLine1);
        this.etAddressLine2 = root.findViewById(R.id.etAddressLine2);
        this.tilCity = root.findViewById(R.id.tilCity);
        this.etCity = root.findViewById(R.id.etCity);
        this.tilPin = root.findViewById(R.id.tilPin);
        this.etPin = root.findViewById(R.id.etPin);
        this.spinnerState = root.findViewById(R.id.spinnerState);
        this.tvStateError = root.findViewById(R.id.tvStateError);
        this.llJointHolders = root.findViewById(R.id.llJointHolders);
        this.tilPanJoint1 = root.findViewById(R.id.tilPanJoint1);
        this.etPanJoint1 = root.findViewById(R.id.etPanJoint1);
        this.pbPanJoint1 = root.findViewById(R.id.pbPanJoint1);
        this.tilNameJoint1 = root.findViewById(R.id.tilNameJoint1);
        this.etNameJoint1 = root.findViewById(R.id.etNameJoint1);
        this.etDobJoint1 = root.findViewById(R.id.etDobJoint1);
        this.tvDobErrorJoint1 = root.findViewById(R.id.tvDobErrorJoint1);
        this.tilEmailJoint1 = root.findViewById(R.id.tilEmailJoint1);
        this.etEmailJoint1 = root.findViewById(R.id.etEmailJoint1);
        this.spinnerEmailRelationJoint1 = root.findViewById(R.id.spinnerEmailRelationJoint1);
        this.tilMobileJoint1 = root.findViewById(R.id.tilMobileJoint1);
        this.etMobileJoint1 = root.findViewById(R.id.etMobileJoint1);
        this.spinnerMobileRelationJoint1 = root.findViewById(R.id.spinnerMobileRelationJoint1);
        this.tilPanJoint2 = root.findViewById(R.id.tilPanJoint2);
        this.etPanJoint2 = root.findViewById(R.id.etPanJoint2);
        this.pbPanJoint2 = root.findViewById(R.id.pbPanJoint2);
        this.tilNameJoint2 = root.findViewById(R.id.tilNameJoint2);
        this.etNameJoint2 = root.findViewById(R.id.etNameJoint2);
        this.etDobJoint2 = root.findViewById(R.id.etDobJoint2);
        this.tvDobErrorJoint2 = root.findViewById(R.id.tvDobErrorJoint2);
        this.tilEmailJoint2 = root.findViewById(R.id.tilEmailJoint2);
        this.etEmailJoint2 = root.findViewById(R.id.etEmailJoint2);
        this.spinnerEmailRelationJoint2 = root.findViewById(R.id.spinnerEmailRelationJoint2);
        this.tilMobileJoint2 = root.findViewById(R.id.tilMobileJoint2);
        this.etMobileJoint2 = root.findViewById(R.id.etMobileJoint2);
        this.spinnerMobileRelationJoint2 = root.findViewById(R.id.spinnerMobileRelationJoint2);
        this.btnNext = root.findViewById(R.id.btnNext);
        // All eight aliases come after the lookups; placed earlier they would copy the fields'
        // default null. For example, tilSecondary set before the tilPin lookup would stay null
        // even though tilPin itself is found.
        this.dobText = this.etDobJoint1;
        this.dobInput = this.etDobJoint2;
        this.tilPrimary = this.tilAddressLine1;
        this.tilSecondary = this.tilPin;
        this.tilFieldOne = this.tilMobileJoint1;
        this.tilFieldTwo = this.tilEmailJoint1;
        this.tilFieldThree = this.tilNameJoint2;
        this.tilFieldFour = this.tilMobileJoint2;
    }

    /**
     * This only overload takes a parent; with a non-null parent and attachToParent false the root
     * gets layout params from it without being added.
     */
    public static KycBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.frag_step2_personal_info_broker_nse, parent, attachToParent));
    }

    /**
     * Does no inflation; the given view is the root that every lookup searches.
     */
    public static KycBinding bind(View root) {
        return new KycBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    /**
     * Returning false makes executePendingBindings return without calling executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * There is no bound state to reset, so invalidating schedules nothing.
     */
    @Override
    public void invalidateAll() {
    }
}
