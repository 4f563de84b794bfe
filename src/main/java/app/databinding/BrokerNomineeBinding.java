package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_step3_nominee_broker_bse: step 3 of BSE broker onboarding, the nominees. */
public final class BrokerNomineeBinding extends ViewDataBinding {
    public final Switch switchNominee;
    public final Spinner spNomineeOption;
    public final LinearLayout llNomineeCount;
    public final RadioGroup rgNomineeCount;
    public final RecyclerView rvNominees;
    public final Button btnBack;
    public final Button btnContinue;
    /** The same view as {@link #switchNominee}, under the name other callers use. */
    public final Switch nomineeCheckBox;
    /** The same view as {@link #switchNominee}, under the name other callers use. */
    public final Switch switchNomination;
    /** The same view as {@link #llNomineeCount}, under the name other callers use. */
    public final LinearLayout nomineeHeader;
    /** The same view as {@link #rvNominees}, under the name other callers use. */
    public final RecyclerView nomineeContainer;
    /** The same view as {@link #rvNominees}, under the name other callers use. */
    public final RecyclerView nomineeListLayout;

    private BrokerNomineeBinding(View root) {
        super(null, root, 0);
        this.switchNominee = root.findViewById(R.id.switchNominee);
        this.spNomineeOption = root.findViewById(R.id.spNomineeOption);
        this.llNomineeCount = root.findViewById(R.id.llNomineeCount);
        this.rgNomineeCount = root.findViewById(R.id.rgNomineeCount);
        this.rvNominees = root.findViewById(R.id.rvNominees);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.nomineeCheckBox = this.switchNominee;
        this.switchNomination = this.switchNominee;
        this.nomineeHeader = this.llNomineeCount;
        this.nomineeContainer = this.rvNominees;
        this.nomineeListLayout = this.rvNominees;
    }

    public static BrokerNomineeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.frag_step3_nominee_broker_bse, parent, attachToParent));
    }

    public static BrokerNomineeBinding bind(View root) {
        return new BrokerNomineeBinding(root);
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
