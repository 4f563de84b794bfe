package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_nominee_form: the nominee form of client onboarding. */
public final class NomineeBinding extends ViewDataBinding {
    /** The included date of birth row (R.layout.layout_nominee_dob). */
    public final NomineeDobLayoutBinding dobLayout;

    private NomineeBinding(View root) {
        super(null, root, 0);
        this.dobLayout = NomineeDobLayoutBinding.bind(root.findViewById(R.id.dobLayout));
    }

    public static NomineeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_nominee_form, parent, attachToParent));
    }

    public static NomineeBinding bind(View root) {
        return new NomineeBinding(root);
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
