package lorvabex.common.alltransactions;

import android.os.Bundle;
import android.view.View;

import com.tvs.allwinfinance.R;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.callback.ResponseHandler;
import app.databinding.BseTransactionBinding;
import app.broker.onboarding.RadioCheckListener;
import app.listeners.RadioCheckedDispatcher;
import app.net.ApiUtils;
import app.net.UserSession;
import base.BaseActivity;
import transaction.callbacks.BseAmountTextWatcher;
import transaction.callbacks.BseTransactionTabListener;
import transaction.callbacks.ClickDispatcher;

/**
 * A BSE purchase or SIP. Picking the SIP start date (ResponseHandler's date branch) also sets
 * the end date 40 years later; the holding mode comes from the demat/physical radios
 * (RadioCheckedDispatcher 6) and the pay-now box sets the order button's text
 * (ClickDispatcher 0).
 */
public class BseTransactionActivity extends BaseActivity {
    public BseTransactionBinding binding;
    public UserSession mSession;
    /** SIP start and end dates, yyyy-MM-dd. */
    public String startDate = "";
    public String endDate = "";
    /** "D" for demat, "P" for physical. */
    public String holdingMode = "D";
    /** How the SIP ends: "end_date", "instalment" or "maxDate" (RadioCheckListener 3). */
    public String sipTenureType = "end_date";
    /** "NRP" (one time, the first tab) or "SIP" (BseTransactionTabListener). */
    public String investmentType = "NRP";
    /** The amount entered for the order; a tab change clears it. */
    public String amountInput = "";
    /** The frequency a SIP starts with when its tab is chosen; empty until the scheme's frequencies are known. */
    public String defaultFrequency = "";
    /** The SIP frequency chosen (showFrequency). */
    public String sipFrequency = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BseTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        binding.tvStartDate.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            DatePickerDialog.newInstance(new ResponseHandler(this, 0, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
                    .show(getSupportFragmentManager(), "startDate");
        });
        binding.rgHoldingMode.setOnCheckedChangeListener(new RadioCheckedDispatcher(6, this));
        binding.rgSipTenure.setOnCheckedChangeListener(new RadioCheckListener(3, this));
        binding.cbPayNow.setOnClickListener(new ClickDispatcher(0, this));
        binding.etAmount.addTextChangedListener(new BseAmountTextWatcher(this));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.w4a_one_time)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.w4a_sip)));
        binding.tabLayout.addOnTabSelectedListener(new BseTransactionTabListener(this));
    }

    /**
     * Brings the form in line with investmentType: a one-time order keeps no SIP dates or
     * frequency, and only a SIP shows its start date and tenure choices.
     */
    public void refreshState() {
        boolean sip = "SIP".equalsIgnoreCase(investmentType);
        if (!sip) {
            startDate = "";
            endDate = "";
            sipFrequency = "";
            binding.tvStartDate.setText("");
            binding.tvEndDate.setText("");
        }
        binding.tvStartDate.setVisibility(sip ? View.VISIBLE : View.GONE);
        binding.rgSipTenure.setVisibility(sip ? View.VISIBLE : View.GONE);
    }

    /** Makes frequency the SIP's frequency and shows it ("MONTHLY" as "Monthly"). */
    public void showFrequency(String frequency) {
        sipFrequency = frequency == null ? "" : frequency;
        binding.tvFrequency.setText(ApiUtils.formatFrequency(sipFrequency));
    }
}
