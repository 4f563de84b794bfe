/*
 * Holds the onboarding details screen's PAN, name and date-of-birth fields, its Back and Submit
 * buttons, and three progress views (a full progress bar, a small one and an overlay frame), each
 * found once by id in the private constructor. bind wraps a tree that already exists, inflate
 * builds one from the layout first, and getRoot returns the wrapped view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_onboarding_details. */
public final class FragmentOnboardingDetailsBinding implements ViewBinding {
    public final View root;
    public final EditText inputPan;
    public final EditText inputName;
    public final EditText inputDob;
    public final Button btnBack;
    public final Button btnSubmit;
    public final ProgressBar progressBar;
    public final ProgressBar progressSmall;
    public final FrameLayout progressOverlay;

    private FragmentOnboardingDetailsBinding(View root) {
        this.root = root;
        this.inputPan = root.findViewById(R.id.inputPan);
        this.inputName = root.findViewById(R.id.inputName);
        this.inputDob = root.findViewById(R.id.inputDob);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.progressSmall = root.findViewById(R.id.progressSmall);
        this.progressOverlay = root.findViewById(R.id.progressOverlay);
    }

    public static FragmentOnboardingDetailsBinding bind(View root) {
        return new FragmentOnboardingDetailsBinding(root);
    }

    public static FragmentOnboardingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent, so the binding's root is
        // that parent and lookups run over its whole subtree. There, a view with the same id
        // elsewhere in the parent may be found first.
        return new FragmentOnboardingDetailsBinding(inflater.inflate(R.layout.fragment_onboarding_details, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
