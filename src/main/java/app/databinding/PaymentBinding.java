/*
 * Exposes the payment form's views, each resolved by id once in the private constructor that
 * inflate calls, while getRoot hands back the LinearLayout for the host to display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_payment: the payment modes, the reference and Confirm. */
public final class PaymentBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioGroup paymentModeGroup;
    public final RadioButton upiRadio;
    public final RadioButton neftRadio;
    public final RadioButton netBankingRadio;
    public final EditText referenceInput;
    public final Button btnConfirmPayment;

    /**
     * Lookups run only under root; any id absent from the layout leaves its field null rather than
     * failing here.
     */
    private PaymentBinding(LinearLayout root) {
        this.root = root;
        this.paymentModeGroup = root.findViewById(R.id.paymentModeGroup);
        this.upiRadio = root.findViewById(R.id.upiRadio);
        this.neftRadio = root.findViewById(R.id.neftRadio);
        this.netBankingRadio = root.findViewById(R.id.netBankingRadio);
        this.referenceInput = root.findViewById(R.id.referenceInput);
        this.btnConfirmPayment = root.findViewById(R.id.btnConfirmPayment);
    }

    public static PaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root params of parent's type. The
        // cast needs a LinearLayout root element, and parent must be non-null when attachToParent
        // is true.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PaymentBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
