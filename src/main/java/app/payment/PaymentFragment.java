/*
 * Collects how an order will be paid: a radio group sets paymentMode and shows or hides the
 * reference input, and Confirm goes through ClickDispatcher kind 10 with the return URL. The
 * arguments fill the order id, the selected bank index and the bank list. The listener is the
 * parent fragment when it implements PaymentListener, and otherwise the host context.
 */
package app.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import com.tvs.allwinfinance.R;

import app.callbacks.ClickDispatcher;
import app.databinding.PaymentBinding;
import lorvabex.utils.BaseFragment;

/**
 * The payment step of an order: the user picks UPI, NEFT/RTGS or net banking and, for the first
 * two, enters the reference; Confirm (ClickDispatcher kind 10) hands the payment details to the
 * listener. Arguments: "orderid", "loopbackUrl", "bankList" (JSON array of the user's banks) and
 * "selectedBankIndex".
 */
public class PaymentFragment extends BaseFragment {

    /** The screen that goes on with the payment. */
    public interface PaymentListener {
        void onPaymentReady(Bundle paymentBundle);
    }

    public PaymentBinding binding;
    public Context mContext;
    public ArrayList<JSONObject> mJsonBankList = new ArrayList<>();
    public int selectedBankIndex;
    public String paymentMode = "";
    public String orderId = "";
    public Bundle bundle;
    public PaymentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The parent fragment takes precedence; if neither the parent nor the host implements the
        // interface, listener stays null.
        if (getParentFragment() instanceof PaymentListener) {
            listener = (PaymentListener) getParentFragment();
        } else if (context instanceof PaymentListener) {
            listener = (PaymentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentBinding.inflate(inflater, container, false);
        bundle = new Bundle();
        String returnUrl = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderId = arguments.getString("orderid", "");
            returnUrl = arguments.getString("loopbackUrl", "");
            // Absent, the index defaults to 0, the first bank.
            selectedBankIndex = arguments.getInt("selectedBankIndex", 0);
            try {
                // A missing list parses "[]" and stays empty; a malformed string or a non-object
                // entry ends parsing, keeping the banks already added.
                JSONArray banks = new JSONArray(arguments.getString("bankList", "[]"));
                for (int i = 0; i < banks.length(); i++) {
                    mJsonBankList.add(banks.getJSONObject(i));
                }
            } catch (Exception ignored) {
            }
        }
        binding.paymentModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching none of the three leaves paymentMode unchanged, but the reference
                // visibility is still recomputed.
                if (checkedId == R.id.upiRadio) {
                    paymentMode = "upi";
                } else if (checkedId == R.id.neftRadio) {
                    paymentMode = "neft";
                } else if (checkedId == R.id.netBankingRadio) {
                    paymentMode = "netBanking";
                }
                // Net banking needs no reference.
                binding.referenceInput.setVisibility("netBanking".equals(paymentMode) ? View.GONE : View.VISIBLE);
            }
        });
        // The return URL read above is fixed into the dispatcher now; without arguments it is an
        // empty string.
        binding.btnConfirmPayment.setOnClickListener(new ClickDispatcher(this, 10, returnUrl));
        return binding.getRoot();
    }
}
