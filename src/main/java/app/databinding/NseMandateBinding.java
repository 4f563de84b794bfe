/*
 * Holds the mandate form's shimmer placeholder, its content container, the mandate type radio
 * group and the layoutNach section. inflate and bind both reach the private constructor, so
 * instances come only from those two methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_nse_mandate_form: the NSE mandate form. */
public final class NseMandateBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout contentLayout;
    public final RadioGroup rgMandateType;
    public final LinearLayout layoutNach;

    private NseMandateBinding(View root) {
        // A null binding component and zero local fields are passed straight to ViewDataBinding.
        super(null, root, 0);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.rgMandateType = root.findViewById(R.id.rgMandateType);
        this.layoutNach = root.findViewById(R.id.layoutNach);
    }

    public static NseMandateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the form's own top view. It is added to parent
        // afterwards only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_nse_mandate_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NseMandateBinding bind(View root) {
        return new NseMandateBinding(root);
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
