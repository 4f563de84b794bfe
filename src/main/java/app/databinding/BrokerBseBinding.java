/*
 * Binds the BSE registration form of a broker's client: a progress bar, a country spinner, a radio
 * group with left and right labels, an options panel and save and next buttons. It is a data
 * binding without variables or a binding component, so its binding methods do nothing and the
 * fields are for direct use. inflate and bind both end in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_broker_bse: the BSE registration form of a broker's client. */
public final class BrokerBseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Spinner countrySpinner;
    public final RadioGroup radioGroup;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final LinearLayout optionsPanel;
    public final Button saveButton;
    public final Button nextButton;

    private BrokerBseBinding(View root) {
        // null means no DataBindingComponent, and zero means no observable fields, so nothing
        // drives a rebind.
        super(null, root, 0);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.countrySpinner = root.findViewById(R.id.countrySpinner);
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.leftLabel = root.findViewById(R.id.leftLabel);
        this.rightLabel = root.findViewById(R.id.rightLabel);
        this.optionsPanel = root.findViewById(R.id.optionsPanel);
        this.saveButton = root.findViewById(R.id.saveButton);
        this.nextButton = root.findViewById(R.id.nextButton);
    }

    public static BrokerBseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true this binds from the parent, which inflate then returns.
        return bind(inflater.inflate(R.layout.fragment_broker_bse, parent, attachToParent));
    }

    public static BrokerBseBinding bind(View root) {
        // Lookups start at the given view, so a view that is not this layout gives null fields.
        return new BrokerBseBinding(root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, as no variable can change.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty, so even an explicit invalidation changes no view.
     */
    @Override
    public void invalidateAll() {
    }
}
