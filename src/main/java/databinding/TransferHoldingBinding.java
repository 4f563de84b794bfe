package databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/**
 * The transfer-holding screen's views under the names its reply handlers use
 * (AllowedTypesResponseHandler, ArnListResponseHandler): the growth and dividend options of the
 * source ("primary") and target ("secondary") scheme, and the ARN picker. The screen's binding
 * (app.databinding.ActivityTransferHoldingBinding) is this one.
 */
public abstract class TransferHoldingBinding extends ViewDataBinding {
    public final CompoundButton growthOptionPrimary;
    public final View dividendLayoutPrimary;
    public final View dividendOptionPrimary;
    public final CompoundButton growthOptionSecondary;
    public final View dividendLayoutSecondary;
    public final View dividendOptionSecondary;
    public final View arnLayout;

    protected TransferHoldingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        growthOptionPrimary = root.findViewById(R.id.rbGrouth);
        dividendLayoutPrimary = root.findViewById(R.id.rbDividend);
        dividendOptionPrimary = root.findViewById(R.id.rbDividendReInvest);
        growthOptionSecondary = root.findViewById(R.id.rbGrouthToScheme);
        dividendLayoutSecondary = root.findViewById(R.id.rbDividendToScheme);
        dividendOptionSecondary = root.findViewById(R.id.rbDividendReInvestToScheme);
        arnLayout = root.findViewById(R.id.actvArn);
    }
}
