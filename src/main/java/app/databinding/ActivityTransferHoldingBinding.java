/*
 * Binds the transfer-holding screen, where an investor's holding in a source scheme is matched to
 * a target scheme, each with its own growth/dividend/reinvest radio group, plus ARN, folio number
 * and submit. The two title-bar views are grouped in ToolbarViews. Instances come from
 * DataBindingUtil through inflate or bind, so the binding mapper must create this class for the
 * layout. All binding methods are empty, so views change only through code that uses the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import databinding.TransferHoldingBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_transfer_holding (the transfer-holding screen). */
public class ActivityTransferHoldingBinding extends TransferHoldingBinding {
    public final ToolbarViews toolbar;
    public final View layoutContent;
    public final TextView tvInvestorName;
    public final TextView tvInvestorCode;
    public final AutoCompleteTextView actvArn;
    public final View layoutSourceScheme;
    public final RadioGroup rgInvestmentType;
    public final RadioButton rbGrouth;
    public final RadioButton rbDividend;
    public final RadioButton rbDividendReInvest;
    public final ImageView ivSwitch;
    public final View layoutTargetScheme;
    public final RadioGroup rgTargetInvestmentType;
    public final RadioButton rbGrouthToScheme;
    public final RadioButton rbDividendToScheme;
    public final RadioButton rbDividendReInvestToScheme;
    public final EditText etFolioNo;
    public final Button btnSubmit;

    /** The views of the screen's title bar. */
    public static final class ToolbarViews {
        public final TextView tvTitle;
        public final ImageView ivBack;

        /**
         * Both ids are searched from the screen root, not from a toolbar subview, so a view
         * elsewhere in the layout with the same id would be the one found.
         */
        ToolbarViews(View root) {
            this.tvTitle = root.findViewById(R.id.tvTitle);
            this.ivBack = root.findViewById(R.id.ivBack);
        }
    }

    public ActivityTransferHoldingBinding(Object bindingComponent, View root) {
        // Zero observable fields are registered, so nothing in the layout triggers a rebind.
        super(bindingComponent, root, 0);
        this.toolbar = new ToolbarViews(root);
        this.layoutContent = root.findViewById(R.id.layoutContent);
        this.tvInvestorName = root.findViewById(R.id.tvInvestorName);
        this.tvInvestorCode = root.findViewById(R.id.tvInvestorCode);
        this.actvArn = root.findViewById(R.id.actvArn);
        this.layoutSourceScheme = root.findViewById(R.id.layoutSourceScheme);
        this.rgInvestmentType = root.findViewById(R.id.rgInvestmentType);
        this.rbGrouth = root.findViewById(R.id.rbGrouth);
        this.rbDividend = root.findViewById(R.id.rbDividend);
        this.rbDividendReInvest = root.findViewById(R.id.rbDividendReInvest);
        this.ivSwitch = root.findViewById(R.id.ivSwitch);
        this.layoutTargetScheme = root.findViewById(R.id.layoutTargetScheme);
        this.rgTargetInvestmentType = root.findViewById(R.id.rgTargetInvestmentType);
        this.rbGrouthToScheme = root.findViewById(R.id.rbGrouthToScheme);
        this.rbDividendToScheme = root.findViewById(R.id.rbDividendToScheme);
        this.rbDividendReInvestToScheme = root.findViewById(R.id.rbDividendReInvestToScheme);
        this.etFolioNo = root.findViewById(R.id.etFolioNo);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public static ActivityTransferHoldingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type is inferred from this method, so a checked cast is applied to what the
        // mapper creates; if the mapper yields another class the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_transfer_holding, parent, attachToParent);
    }

    public static ActivityTransferHoldingBinding bind(View view) {
        // Same inferred cast as inflate, applied to the binding created for an already inflated
        // view.
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Unlike the document-step binding, this does not even request a rebind.
     */
    @Override
    public void invalidateAll() {
    }
}
