package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.fragment_fatca: FATCA declaration step of onboarding. layoutNri and
 * layoutResident each hold three parts: the empty form, the first detail, both details.
 */
public final class FatcaBinding extends ViewDataBinding {
    public final RadioGroup rgOptions;
    public final TextView tvFirstOption;
    public final TextView tvSecondOption;
    public final TextView tvThirdOption;
    public final LinearLayout layoutNri;
    public final LinearLayout layoutResident;
    /** The document type's error line (TransactionItemClickListener hides it on a pick). */
    public final TextView documentTypeError;

    private FatcaBinding(View root) {
        super(null, root, 0);
        this.rgOptions = root.findViewById(R.id.rgOptions);
        this.tvFirstOption = root.findViewById(R.id.tvFirstOption);
        this.tvSecondOption = root.findViewById(R.id.tvSecondOption);
        this.tvThirdOption = root.findViewById(R.id.tvThirdOption);
        this.layoutNri = root.findViewById(R.id.layoutNri);
        this.layoutResident = root.findViewById(R.id.layoutResident);
        this.documentTypeError = root.findViewById(R.id.documentTypeError);
    }

    public static FatcaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_fatca, parent, attachToParent));
    }

    public static FatcaBinding bind(View root) {
        return new FatcaBinding(root);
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
