package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.layout_facta_primary_holder: the card of the primary holder on the FATCA details step, with its
 * edit button and its details section.
 */
public final class FactaPrimaryHolderBinding extends ViewDataBinding {
    public final LinearLayout cardHolder;
    public final ImageView imageView431;
    public final LinearLayout layoutHolderDetails;

    private FactaPrimaryHolderBinding(View root) {
        super(null, root, 0);
        this.cardHolder = root.findViewById(R.id.cardHolder);
        this.imageView431 = root.findViewById(R.id.imageView431);
        this.layoutHolderDetails = root.findViewById(R.id.layoutHolderDetails);
    }

    public static FactaPrimaryHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.layout_facta_primary_holder, parent, attachToParent));
    }

    public static FactaPrimaryHolderBinding bind(View root) {
        return new FactaPrimaryHolderBinding(root);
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
