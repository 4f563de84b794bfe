package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.layout_facta_joint_holder2: the card of the second joint holder on the FATCA details step, with its
 * edit button and its details section.
 */
public final class FactaJointHolder2Binding extends ViewDataBinding {
    public final LinearLayout cardHolder;
    public final ImageView imageView433;
    public final LinearLayout layoutHolderDetails;

    private FactaJointHolder2Binding(View root) {
        super(null, root, 0);
        this.cardHolder = root.findViewById(R.id.cardHolder);
        this.imageView433 = root.findViewById(R.id.imageView433);
        this.layoutHolderDetails = root.findViewById(R.id.layoutHolderDetails);
    }

    public static FactaJointHolder2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.layout_facta_joint_holder2, parent, attachToParent));
    }

    public static FactaJointHolder2Binding bind(View root) {
        return new FactaJointHolder2Binding(root);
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
