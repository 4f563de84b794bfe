package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_step4_bank_broker_nse: the bank details step of NSE onboarding. */
public class OnboardingSecondaryBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final EditText etInput;

    public OnboardingSecondaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.inputLayout = root.findViewById(R.id.inputLayout);
        this.etInput = root.findViewById(R.id.etInput);
    }

    public static OnboardingSecondaryBinding bind(View root) {
        return new OnboardingSecondaryBinding(null, root);
    }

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
