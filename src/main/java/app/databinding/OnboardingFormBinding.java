package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_facta_details: FATCA details step of MFU onboarding. */
public final class OnboardingFormBinding extends ViewDataBinding {
    public final RadioGroup rgPepStatus;
    public final TextView tvNotApplicable;
    public final TextView tvPep;
    public final TextView tvRelatedPep;

    private OnboardingFormBinding(View root) {
        super(null, root, 0);
        this.rgPepStatus = root.findViewById(R.id.rgPepStatus);
        this.tvNotApplicable = root.findViewById(R.id.tvNotApplicable);
        this.tvPep = root.findViewById(R.id.tvPep);
        this.tvRelatedPep = root.findViewById(R.id.tvRelatedPep);
    }

    public static OnboardingFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_facta_details, parent, attachToParent));
    }

    public static OnboardingFormBinding bind(View root) {
        return new OnboardingFormBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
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
