package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.layout_nominee_dob: the date of birth row included in the nominee form. */
public final class NomineeDobLayoutBinding extends ViewDataBinding {
    public final EditText dateofBirth1;

    private NomineeDobLayoutBinding(View root) {
        super(null, root, 0);
        this.dateofBirth1 = root.findViewById(R.id.dateofBirth1);
    }

    public static NomineeDobLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.layout_nominee_dob, parent, attachToParent));
    }

    public static NomineeDobLayoutBinding bind(View root) {
        return new NomineeDobLayoutBinding(root);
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
