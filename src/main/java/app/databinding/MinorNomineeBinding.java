package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

import databinding.NomineeDobLayoutBinding;

/** Binding of R.layout.fragment_minor_nominee: the date of birth rows of the minor nominees. */
public final class MinorNomineeBinding extends ViewDataBinding {
    /** The included date of birth rows (R.layout.layout_nominee_dob), one per nominee. */
    public final NomineeDobLayoutBinding firstDobLayout;
    public final NomineeDobLayoutBinding secondDobLayout;
    public final NomineeDobLayoutBinding thirdDobLayout;

    private MinorNomineeBinding(View root) {
        super(null, root, 0);
        this.firstDobLayout = NomineeDobLayoutBinding.bind(root.findViewById(R.id.firstDobLayout));
        this.secondDobLayout = NomineeDobLayoutBinding.bind(root.findViewById(R.id.secondDobLayout));
        this.thirdDobLayout = NomineeDobLayoutBinding.bind(root.findViewById(R.id.thirdDobLayout));
    }

    public static MinorNomineeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_minor_nominee, parent, attachToParent));
    }

    public static MinorNomineeBinding bind(View root) {
        return new MinorNomineeBinding(root);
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
