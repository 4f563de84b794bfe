/*
 * Wraps the onboarding form view tree, resolving seventeen child views by id in the constructor:
 * nine layouts, a relation spinner, seven edit texts and a submit button. The constructor is
 * public and forwards a DataBindingComponent to ViewDataBinding, but bind always passes null.
 * inflate never lets LayoutInflater attach the view, which makes the returned binding's root the
 * inflated form itself. As in the FATCA binding, there are no variables, so the binding lifecycle
 * methods are no-ops.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.onboarding_form: the PAN step of the broker's NSE onboarding (app.broker.onboarding.BaseSessionActivity). */
public class OnboardingFormBinding2 extends ViewDataBinding {
    public final Spinner relationSpinner;
    public final TextInputLayout panLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout textLayout;
    public final TextInputLayout inputLayout;
    public final LinearLayout guardianFieldsLayout;
    public final TextInputLayout fieldErrorLayout;
    public final TextInputLayout specialCharLayout;
    public final EditText etPan;
    public final EditText etName;
    public final EditText etDob;
    public final EditText etEmail;
    public final EditText etMobile;
    public final EditText etMinorDob;
    public final EditText etMinorName;
    public final Button btnSubmit;

    /**
     * Each field is null if root holds no view with that id, because findViewById returns null for
     * a missing id.
     */
    public OnboardingFormBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.relationSpinner = root.findViewById(R.id.relationSpinner);
        this.panLayout = root.findViewById(R.id.panLayout);
        this.nameLayout = root.findViewById(R.id.nameLayout);
        this.dobLayout = root.findViewById(R.id.dobLayout);
        this.textLayout = root.findViewById(R.id.textLayout);
        this.inputLayout = root.findViewById(R.id.inputLayout);
        this.guardianFieldsLayout = root.findViewById(R.id.guardianFieldsLayout);
        this.fieldErrorLayout = root.findViewById(R.id.fieldErrorLayout);
        this.specialCharLayout = root.findViewById(R.id.specialCharLayout);
        this.etPan = root.findViewById(R.id.etPan);
        this.etName = root.findViewById(R.id.etName);
        this.etDob = root.findViewById(R.id.etDob);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.etMobile = root.findViewById(R.id.etMobile);
        this.etMinorDob = root.findViewById(R.id.etMinorDob);
        this.etMinorName = root.findViewById(R.id.etMinorName);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    /**
     * Builds the binding with no DataBindingComponent.
     */
    public static OnboardingFormBinding2 bind(View root) {
        return new OnboardingFormBinding2(null, root);
    }

    public static OnboardingFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false while still passing parent lets LayoutInflater take
        // layout params from parent and return the inflated form, not the parent.
        View root = inflater.inflate(R.layout.onboarding_form, parent, false);
        // Attaches by hand, so a null parent here throws at addView. With attachToParent false, a
        // null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, because nothing is bound.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
