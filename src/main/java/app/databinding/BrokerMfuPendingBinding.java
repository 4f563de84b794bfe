/*
 * Binds the broker MFU pending screen: a logo, the NAV date, a switch and the container it belongs
 * with. The root is held as a LinearLayout, enforced by a cast in inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_broker_mfu_pending: the NAV date, the details switch and the details, and the debug logo. */
public final class BrokerMfuPendingBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivLogo;
    public final TextView tvNavDate;
    public final Switch swDetails;
    public final LinearLayout detailsContainer;

    /**
     * Only inflate calls this, after casting the inflated view.
     */
    private BrokerMfuPendingBinding(LinearLayout root) {
        this.root = root;
        this.ivLogo = root.findViewById(R.id.ivLogo);
        this.tvNavDate = root.findViewById(R.id.tvNavDate);
        this.swDetails = root.findViewById(R.id.swDetails);
        this.detailsContainer = root.findViewById(R.id.detailsContainer);
    }

    public static BrokerMfuPendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true inflate returns the parent, which must then be a
        // LinearLayout or this cast throws ClassCastException.
        return new BrokerMfuPendingBinding((LinearLayout) inflater.inflate(R.layout.fragment_broker_mfu_pending, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
