package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import app.databinding.ArnListBinding;

/**
 * Binding of R.layout.fragment_arn_select: the ARN purchase screen (app.account.ArnSelectFragment):
 * the amount and its words, the payment mode with its NEFT/UPI reference, Add to cart, and the ARN
 * picker, scheme filter, dividend option and schemes of fragment_arn_list, whose binding it extends
 * (callers read it under both names).
 */
public final class FragmentArnSelectBinding extends ArnListBinding {
    public final EditText amountInput;
    public final TextView amountInWords;
    public final Spinner paymentModeSpinner;
    public final LinearLayout referenceLayout;
    public final TextView referenceLabel;
    public final TextView referenceInput;
    public final Button btnAddToCart;

    private FragmentArnSelectBinding(LinearLayout root) {
        super(root);
        this.amountInput = root.findViewById(R.id.etArnSelectAmount);
        this.amountInWords = root.findViewById(R.id.tvAmountInWords);
        this.paymentModeSpinner = root.findViewById(R.id.spPaymentMode);
        this.referenceLayout = root.findViewById(R.id.referenceLayout);
        this.referenceLabel = root.findViewById(R.id.tvReferenceLabel);
        this.referenceInput = root.findViewById(R.id.etReference);
        this.btnAddToCart = root.findViewById(R.id.btnArnAddToCart);
    }

    public static FragmentArnSelectBinding bind(View root) {
        return new FragmentArnSelectBinding((LinearLayout) root);
    }

    public static FragmentArnSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArnSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_arn_select, parent, attachToParent));
    }
}
