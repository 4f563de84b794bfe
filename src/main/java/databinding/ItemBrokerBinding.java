/*
 * Binds one payment row, finding its reference text, status text and refresh icon once, so later
 * reads of the row's views need no further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.item_broker, one payment row: its reference, status and refresh icon. */
public final class ItemBrokerBinding implements ViewBinding {
    public final View root;
    public final TextView tvPaymentRef;
    public final TextView tvPaymentStatus;
    public final ImageView ivRefreshIcon;

    private ItemBrokerBinding(View root) {
        this.root = root;
        this.tvPaymentRef = root.findViewById(R.id.tvPaymentRef);
        this.tvPaymentStatus = root.findViewById(R.id.tvPaymentStatus);
        this.ivRefreshIcon = root.findViewById(R.id.ivRefreshIcon);
    }

    public static ItemBrokerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so the binding would wrap the
        // parent instead of the row.
        return new ItemBrokerBinding(inflater.inflate(R.layout.item_broker, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
