package lorvabex.common.alltransactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Ref;

import adapters.NseOrderState;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import transaction.callbacks.NseSubmitClickListener;

import app.broker.onboarding.RadioCheckListener;
import app.databinding.NseTransactionBinding;
import app.net.UserSession;
import base.BaseActivity;
import transaction.callbacks.NseAmountTextWatcher;

/**
 * An NSE purchase or SIP of the scheme the pre-transaction check opened it for (screen 88 extras).
 * The payment option radios (RadioCheckListener 5) store paymentOption for the chosen paymentMode
 * ("netBanking", "upi", "RTGS", ...) and show the matching part of the form. Place order
 * (NseSubmitClickListener 1) checks the form and shows the confirmation sheet, whose confirm
 * (0) sends the order.
 */
public class NseTransactionActivity extends BaseActivity {
    public NseTransactionBinding binding;
    /** The date filter's dates, yyyy-MM-dd (OnboardingCallback's date selection sets them). */
    public String startDate = "";
    public String endDate = "";
    public UserSession mSession;
    /** The same session, under the names the request classes read. */
    public UserSession session;
    public UserSession userSession;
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
    /** The order's scheme lines ({schid, schemeName}); the amount is added as the order is sent. */
    public ArrayList<JSONObject> entries = new ArrayList<>();
    /** The investor's IIN from the pre-transaction check; an order needs one. */
    public String iin = "";
    public boolean applicantSelected;
    /** The fund picked (from the client home) and the screen this one was opened from. */
    public String selectedFund = "";
    public String fromScreen = "";
    /** "NRP" (one time) or "SIP". */
    public String transactionType = "NRP";
    public String specificDate = "";
    public String sipStartDate = "";
    /** How the SIP ends: "end_date" needs sipEndDate. */
    public String sipEndOption = "end_date";
    public String sipEndDate = "";
    /** The investor's mandates, for a SIP. */
    public NseOrderState mandateState = new NseOrderState();
    /** The scheme's SIP details (result.sip of SCHEME_DETAILS_PATH): frequencies and their dates. */
    public JSONObject schemeConfig = new JSONObject();
    public ArrayList<String> sipFrequencies = new ArrayList<>();
    /** The target scheme the scheme reply (ApiResponseHandler kind 22) picks, its dividend variants and their labels. */
    public String mSchemeId = "";
    public String mSchemeName = "";
    public String mSchemeOption = "G";
    public String mTransactionType = "";
    public ArrayList<JSONObject> mDividendSchemes = new ArrayList<>();
    public ArrayList<String> mFrequencyOptions = new ArrayList<>();
    /** The confirmation sheet comes up and goes down with these. */
    public Animation slideUpAnimation;
    public Animation slideDownAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NseTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        session = mSession;
        userSession = mSession;
        if (getIntent().getStringExtra("paymentMode") != null) {
            paymentMode = getIntent().getStringExtra("paymentMode");
        }
        binding.content.rgPaymentOption.setOnCheckedChangeListener(new RadioCheckListener(5, this));
        binding.content.etAmount.addTextChangedListener(new NseAmountTextWatcher(this));
        selectedScheme = extra("schemeId");
        fromScreen = extra("comeFrom");
        if (!extra("mTransactionType").isEmpty()) {
            transactionType = extra("mTransactionType");
        }
        mTransactionType = transactionType;
        try {
            JSONObject profile = new JSONObject(getIntent().getStringExtra("sIinProfileObject"));
            iin = profile.optString("iin");
        } catch (Exception e) {
            iin = "";
        }
        applicantSelected = !iin.isEmpty();
        if (!selectedScheme.isEmpty()) {
            JSONObject entry = new JSONObject();
            try {
                entry.put("schid", selectedScheme);
                entry.put("schemeName", extra("schemeName"));
            } catch (Exception ignored) {
            }
            entries.add(entry);
        }
        binding.content.tvSchemeName.setText(extra("schemeName"));
        slideUpAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        slideDownAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.content.confirmOverlay.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.content.tvPlaceOrder.setOnClickListener(new NseSubmitClickListener(this, 1));
        binding.content.tvConfirmOrder.setOnClickListener(new NseSubmitClickListener(this, 0));
        binding.content.tvCancelOrder.setOnClickListener(new NseSubmitClickListener(this, 2));
        boolean sip = "SIP".equalsIgnoreCase(transactionType);
        binding.content.layoutSip.setVisibility(sip ? View.VISIBLE : View.GONE);
        if (sip) {
            loadSipDetails();
        }
    }

    /**
     * A SIP needs the investor's mandates (GET_MANDATE_LIST, shown as check boxes) and the
     * scheme's SIP frequencies and dates (SCHEME_DETAILS_PATH); the frequency and the start and end
     * dates are picked from them.
     */
    private void loadSipDetails() {
        binding.content.rvMandates.setLayoutManager(new LinearLayoutManager(this));
        binding.content.rvMandates.setAdapter(mandateState);
        binding.content.tvFrequency.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(sipFrequencies.toArray(new String[0]), (dialog, which) -> showFrequency(sipFrequencies.get(which)))
                .show());
        binding.content.tvSipStartDate.setOnClickListener(v -> pickDate(true));
        binding.content.tvSipEndDate.setOnClickListener(v -> pickDate(false));
        String base = "https://" + mSession.getDomainName() + mSession.getHostSuffix();
        ApiRequestHelper helper = new ApiRequestHelper(this, mSession);
        helper.getRequest(base + ApiUrls.GET_MANDATE_LIST + "?iin=" + iin, loading -> Unit.INSTANCE, response -> {
            ArrayList<JSONObject> mandates = new ArrayList<>();
            try {
                JSONArray data = new JSONObject(response).getJSONObject("result").optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    mandates.add(data.getJSONObject(i));
                }
            } catch (Exception ignored) {
            }
            mandateState.setItems(mandates.isEmpty() ? "NoMandate" : "MandateNSE", mandates);
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, mSession, this, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
        helper.getRequest(base + ApiUrls.SCHEME_DETAILS_PATH + "?schemeCode=" + selectedScheme + "&investmentType=SIP", loading -> Unit.INSTANCE, response -> {
            try {
                schemeConfig = new JSONObject(response).getJSONObject("result").optJSONObject("sip");
                sipFrequencies = ApiUtils.parseStringList(schemeConfig.optJSONArray("frequencies"));
                if (!sipFrequencies.isEmpty()) {
                    showFrequency(sipFrequencies.get(0));
                }
            } catch (Exception ignored) {
                schemeConfig = new JSONObject();
            }
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, mSession, this, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    /** The frequency chosen; its SIP dates (the scheme's list under the frequency's name) become excludedDays. */
    public void showFrequency(String name) {
        frequency = name;
        excludedDays = ApiUtils.parseStringList(schemeConfig.optJSONArray(name));
        sipStartDate = "";
        binding.content.tvFrequency.setText(name);
        binding.content.tvSipStartDate.setText("");
    }

    /** The start date picker offers the frequency's SIP dates only (NseDateValidator); the end date any later day. */
    private void pickDate(boolean start) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Calendar today = Calendar.getInstance();
        DatePickerDialog picker = DatePickerDialog.newInstance((view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            String date = format.format(picked.getTime());
            if (start) {
                sipStartDate = date;
                binding.content.tvSipStartDate.setText(date);
            } else {
                sipEndDate = date;
                binding.content.tvSipEndDate.setText(date);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (start) {
            Ref.IntRef year = new Ref.IntRef();
            year.element = today.get(Calendar.YEAR);
            Ref.IntRef month = new Ref.IntRef();
            month.element = today.get(Calendar.MONTH);
            Ref.IntRef day = new Ref.IntRef();
            day.element = today.get(Calendar.DAY_OF_MONTH);
            Ref.ObjectRef<Calendar> current = new Ref.ObjectRef<>();
            current.element = today;
            Ref.BooleanRef pending = new Ref.BooleanRef();
            pending.element = true;
            picker.setDateRangeLimiter(new NseDateValidator(year, current, format, month, day, this, pending, Calendar.getInstance()));
        }
        picker.show(getSupportFragmentManager(), start ? "sipStartDate" : "sipEndDate");
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /** The order's lines get the amount typed; then the order is sent ([upi]: paid by UPI). */
    public void processEntries(boolean upi) {
        String amount = String.valueOf(binding.content.amountInput.getText()).trim();
        for (JSONObject entry : entries) {
            try {
                entry.put("amount", amount);
            } catch (Exception ignored) {
            }
        }
        submitOrder(upi);
    }

    /**
     * Sends the order (ApiUrls.NSE_PLACE_ORDER): the IIN, type, payment mode and option, the
     * checked mandate and the scheme lines. The server's message is shown; a placed order opens
     * My Orders.
     */
    public void submitOrder(boolean upi) {
        JSONObject order = new JSONObject();
        try {
            order.put("exchange", "1");
            order.put("iin", iin);
            order.put("transactionType", transactionType);
            order.put("paymentMode", upi ? "upi" : paymentMode);
            order.put("paymentOption", paymentOption);
            order.put("schemeName", extra("schemeName"));
            order.put("amount", String.valueOf(binding.content.amountInput.getText()).trim());
            order.put("sipStartDate", sipStartDate);
            order.put("sipEndDate", sipEndDate);
            order.put("frequency", frequency);
            for (int i = 0; i < mandateState.mandates.size(); i++) {
                if (Boolean.TRUE.equals(mandateState.checkedPositions.get(i))) {
                    order.put("mandateId", mandateState.mandates.get(i).optString("iinMandateId"));
                }
            }
            order.put("schemes", new JSONArray(entries.toString()));
        } catch (Exception ignored) {
        }
        String url = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.NSE_PLACE_ORDER;
        new ApiRequestHelper(this, mSession).postRequest(url, order, loading -> {
            if (loading) {
                ProgressDialogHelper.show(this);
            } else {
                ProgressDialogHelper.dismissSafely();
            }
            return Unit.INSTANCE;
        }, response -> {
            binding.content.confirmOverlay.setVisibility(View.GONE);
            DateUtilsKt.showToast(this, response.optString("message"));
            if (response.optInt("status") == 0) {
                startActivity(new Intent(this, MyOrdersActivity.class));
                finish();
            }
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, mSession, this, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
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

    /** Writes one API log entry on the shared executor. */
    public void logApiCall(String url, String request, String response, String time, String apiName) {
        logging.ApiLog log = new logging.ApiLog(url, request, response, "NSE Transaction", time, apiName);
        apilog.AppExecutors.getInstance().executor.execute(new tasks.ApiLogRunnable(this, 0, log));
    }

    /** A dividend frequency code ("MONTHLY") as it is shown ("Monthly"). */
    public String getFrequencyLabel(String frequency) {
        return ApiUtils.formatFrequency(frequency);
    }

    /** Keeps the dividend frequencies of the target scheme and shows their row. */
    public void showFrequencyOptions(ArrayList<String> options) {
        mFrequencyOptions = options;
        binding.orderLayout.frequencyLayout.setVisibility(View.VISIBLE);
    }

    /** The target scheme is known: its name is shown on the form. */
    public void onSchemesLoaded() {
        binding.content.tvSchemeName.setText(mSchemeName);
    }
}
