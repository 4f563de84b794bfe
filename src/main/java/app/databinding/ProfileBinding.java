/*
 * Binds the SIP investment layout to a ViewDataBinding that has no variables, exposing only the
 * instalment and end-date containers, each found once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_sip_investment: the SIP investment form. */
public final class ProfileBinding extends ViewDataBinding {
    public final LinearLayout installmentLayout;
    public final LinearLayout endDateLayout;

    private ProfileBinding(View root) {
        // No binding component and zero observable fields, so nothing is tracked for rebinding.
        super(null, root, 0);
        this.installmentLayout = root.findViewById(R.id.installmentLayout);
        this.endDateLayout = root.findViewById(R.id.endDateLayout);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_sip_investment, parent, attachToParent));
    }

    /**
     * Wraps an already inflated view; an id it lacks leaves the matching field null.
     */
    public static ProfileBinding bind(View root) {
        return new ProfileBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, so executePendingBindings finds nothing to run for this layout.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
