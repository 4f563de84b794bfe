package lorvabex.common.alltransactions;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.broker.onboarding.RadioCheckListener;
import app.databinding.NseTransactionBinding;
import app.net.UserSession;
import base.BaseActivity;
import transaction.callbacks.NseAmountTextWatcher;

/**
 * An NSE purchase or SIP. The payment option radios (RadioCheckListener 5) store paymentOption for
 * the chosen paymentMode ("netBanking", "upi", "RTGS", ...) and show the matching part of the form.
 */
public class NseTransactionActivity extends BaseActivity {
    public NseTransactionBinding binding;
    public UserSession mSession;
    /** "netBanking", "upi", "RTGS", "cheque" or "mandate". */
    public String paymentMode = "netBanking";
    /** "payNow", "email", "pay_later" or "already_paid". */
    public String paymentOption = "";
    /** The scheme being bought (its id); empty until one is chosen. */
    public String selectedScheme = "";
    /** The SIP frequency chosen, e.g. "Once a Week" or "Monthly"; empty until one is chosen. */
    public String frequency = "";
    /**
     * The scheme's SIP dates for that frequency: day-of-week numbers for "Once a Week", else
     * two-digit days of the month. The start-date picker offers only these (NseDateValidator).
     */
    public ArrayList<String> excludedDays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NseTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        if (getIntent().getStringExtra("paymentMode") != null) {
            paymentMode = getIntent().getStringExtra("paymentMode");
        }
        binding.content.rgPaymentOption.setOnCheckedChangeListener(new RadioCheckListener(5, this));
        binding.content.etAmount.addTextChangedListener(new NseAmountTextWatcher(this));
    }

    /**
     * After a payment option is chosen: the paid details show only for "already_paid", the payment
     * link only for "payNow"/"email", and the order button names the next step.
     */
    public void updatePaymentViews() {
        boolean link = "payNow".equals(paymentOption) || "email".equals(paymentOption);
        binding.content.layoutPaymentLink.setVisibility(link ? View.VISIBLE : View.GONE);
        binding.content.layoutPaidDetails.setVisibility("already_paid".equals(paymentOption) ? View.VISIBLE : View.GONE);
        String text;
        if ("payNow".equals(paymentOption)) {
            text = "Pay now";
        } else if ("email".equals(paymentOption)) {
            text = "Send payment link";
        } else {
            text = "Place order";
        }
        binding.content.tvPlaceOrder.setText(text);
    }
}
