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
import android.app.ProgressDialog;
import android.view.WindowManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.android.volley.Request;
import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Ref;

import adapters.NseBankListAdapter;
import adapters.NseOrderState;
import app.adapter.DateItemAdapter;
import app.callback.ApiResponseHandler;
import app.listeners2.VolleyResponseListener;
import app.net.StringFlagHolder;
import callbacks.NseSuccessListener;
import callbacks.ResponseCallback;
import transaction.callbacks.BankDetailsCallback;
import transaction.callbacks.ModeSelectListener;
import transaction.callbacks.NsePaymentOrSearchClickListener;
import transaction.callbacks.NseTransactionCallback;
import transaction.callbacks.NseTransactionCallbacks;
import transaction.callbacks.NseTransactionClickListener;
import transaction.callbacks.NseTransactionClickListener2;
import transaction.callbacks.NseTransactionRadioListener;
import transaction.callbacks.NseTransactionRequest;
import transaction.callbacks.NseTransactionRequestAlt;
import transaction.callbacks.NseUpiModeClickListener;
import transaction.callbacks.PaymentModeClickListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import transaction.callbacks.NseSubmitClickListener;
import transaction.callbacks.TransactionItemClickListener;
import android.widget.ArrayAdapter;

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
 * The toolbar's back (NseTransactionClickListener2 0); NRP/SIP and the scheme option
 * (NseTransactionRadioListener); the fund and scheme search (SearchFundsActivity, its result in
 * NseTransactionCallbacks); the five payment mode tiles (net banking PaymentModeClickListener 0, UPI
 * NseUpiModeClickListener, RTGS NsePaymentOrSearchClickListener, mandate NseTransactionClickListener,
 * cheque NseTransactionClickListener2) with the investor's banks or mandates (NseBankListAdapter);
 * Buy (NseTransactionClickListener2 1) checks the form and sends the order.
 */
public class NseTransactionActivity extends BaseActivity {
    public NseTransactionBinding binding;
    /**
     * A SIP's start and end dates, yyyy-MM-dd (the date pickers, or OnboardingCallback's date
     * selection, set them); a new frequency clears them.
     */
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
    /**
     * The SIP frequency chosen, e.g. "Once a Week" or "Monthly" (TransactionItemClickListener 1);
     * empty until one is chosen.
     */
    public String sipFrequency = "";
    /**
     * The scheme's SIP dates for that frequency: day-of-week numbers for "Once a Week", else
     * two-digit days of the month. The start-date picker offers only these (NseDateValidator).
     */
    public ArrayList<String> sipDates = new ArrayList<>();
    /** The SIP date: the start date's day, or the specific dates ticked (comma-separated). */
    public String selectedSipDate = "";
    public app.adapter.DateItemAdapter specificDatesAdapter;
    /** "Y" when the scheme offers the monthly option (result.sip.monthlyOptionFlag). */
    public String monthlyOptionFlag = "";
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
    /** The scheme's SIP details (result of SCHEME_DETAILS_PATH; its sip holds the frequencies and their dates). */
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
    /** Shakes the Buy control when an order can't go. */
    public Animation errorAnimation;
    /** What the search screen is open for: "fund" or "scheme"; and its launcher. */
    public String searchType = "";
    public ActivityResultLauncher<Intent> searchLauncher;
    /** The fund and scheme picked through the search. */
    public String fundId = "";
    public String schemeGroupId = "";
    public String schemeId = "";
    public String schemeName = "";
    /** A SIP's first and last dates as typed in the scheme part. */
    public String firstDate = "";
    public String secondDate = "";
    /** "NRP" or "SIP" as the NRP/SIP radios set it; the scheme option "G", "DP" or "DR". */
    public String investmentType = "NRP";
    public String schemeOption = "G";
    /** The investor's banks (result.data of NSE_BANK_LIST) and the list that shows them, under both names. */
    public ArrayList<JSONObject> bankList = new ArrayList<>();
    public NseBankListAdapter bankListAdapter;
    public NseBankListAdapter bankAdapter;
    /** The investor's mandates, for a mandate payment. */
    public ArrayList<JSONObject> mandateList = new ArrayList<>();
    /** The order's schemes and which are chosen (for a SIP mandate); their check list and the names chosen. */
    public NseOrderState orderState = new NseOrderState();
    public DateItemAdapter adapter;
    public String selectedNames = "";
    /** The investor's NSE profile (the sIinProfileObject extra), for a new mandate. */
    public JSONObject mJSONObjectNseProfile = new JSONObject();
    /** The bank picked (BankDetailsCallback). */
    public String accountNo = "";
    public String bankCode = "";
    public String ifsc = "";
    public boolean isDetailsShown;
    private ProgressDialog mandateProgress;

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
            mJSONObjectNseProfile = profile;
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
        errorAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        selectedFund = selectedScheme;
        investmentType = sip ? "SIP" : "NRP";
        searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NseTransactionCallbacks(this, 2));
        binding.toolbarContent.ivBack.setOnClickListener(new NseTransactionClickListener2(this, 0));
        binding.toolbarContent.tvTitle.setText("NSE");
        binding.paymentLayout.investmentTypeGroup.check(sip ? R.id.rbNseSip : R.id.rbNseNrp);
        binding.paymentLayout.investmentTypeGroup.setOnCheckedChangeListener(new NseTransactionRadioListener(this, 0));
        binding.layoutWork.schemeOptionRadioGroup.setOnCheckedChangeListener(new NseTransactionRadioListener(this, 1));
        binding.layoutWork.chooseFundText.setOnClickListener(new NsePaymentOrSearchClickListener(this, 0));
        binding.layoutWork.chooseSchemeText.setOnClickListener(v -> openSchemeSearch());
        binding.layoutWork.netBankingCheck.setOnClickListener(new PaymentModeClickListener(this, 0));
        binding.layoutWork.upiCheck.setOnClickListener(new NseUpiModeClickListener(this, 1));
        binding.layoutWork.neftCheck.setOnClickListener(new NsePaymentOrSearchClickListener(this, 1));
        binding.layoutWork.mandateCheck.setOnClickListener(new NseTransactionClickListener(this, 0));
        binding.layoutWork.chequeCheck.setOnClickListener(new NseTransactionClickListener2(this, 2));
        binding.paymentModeLayout.upiPayButton.setOnClickListener(new NseUpiModeClickListener(this, 0));
        binding.paymentLayout.newMandateText.setOnClickListener(new NseTransactionClickListener(this, 1));
        binding.paymentLayout.summaryText.setOnClickListener(v -> showDetails(!isDetailsShown));
        binding.paymentLayout.closeDetails.setOnClickListener(new PaymentModeClickListener(this, 1));
        binding.layoutWork.swipebtn.setOnClickListener(new NseTransactionClickListener2(this, 1));
        bankListAdapter = new NseBankListAdapter(new NseTransactionCallback(this, 0), new BankDetailsCallback(this));
        bankAdapter = bankListAdapter;
        binding.layoutWork.bankList.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutWork.bankList.setAdapter(bankListAdapter);
        if ("netBanking".equals(paymentMode)) {
            // The default mode shows as its tile chosen.
            binding.layoutWork.netBankingCheck.performClick();
        }
        showOrderSchemes();
        loadBanks();
        refreshSchemeMandates();
    }

    private String baseUrl() {
        return "https://" + mSession.getDomainName() + mSession.getHostSuffix();
    }

    private void send(Request<?> request) {
        request.setShouldCache(false);
        AppApplication.requestQueue(this).add(request);
    }

    /** The scheme search for the fund picked. */
    private void openSchemeSearch() {
        searchType = "scheme";
        Intent intent = new Intent(this, SearchFundsActivity.class);
        intent.putExtra("type", searchType);
        intent.putExtra("fundId", fundId);
        searchLauncher.launch(intent);
    }

    /** The order's schemes as a check list, all chosen; the choice names the mandate's schemes. */
    private void showOrderSchemes() {
        orderState.schemes = entries;
        orderState.selections = new ArrayList<>();
        ArrayList<StringFlagHolder> items = new ArrayList<>();
        for (JSONObject entry : entries) {
            orderState.selections.add(Boolean.TRUE);
            StringFlagHolder item = new StringFlagHolder();
            item.text = entry.optString("schemeName");
            item.selected = true;
            items.add(item);
        }
        adapter = new DateItemAdapter(this, items, new NseTransactionCallback(this, 1));
        binding.paymentLayout.fundsList.setLayoutManager(new LinearLayoutManager(this));
        binding.paymentLayout.fundsList.setAdapter(adapter);
    }

    /** The investor's banks (NSE_BANK_LIST); the wheel turns until they come. */
    private void loadBanks() {
        binding.layoutWork.progressbar.setVisibility(View.VISIBLE);
        send(new NseSessionRetryRequest(baseUrl() + ApiUrls.NSE_BANK_LIST + "?iin=" + iin, this, new NseSuccessListener(this, 0), new NseTransactionCallbacks(this, 1)));
    }

    public void onBanksLoaded(String response) {
        binding.layoutWork.progressbar.setVisibility(View.GONE);
        bankList = dataOf(response);
        if (!paymentMode.isEmpty() && !"Mandate".equals(paymentMode)) {
            bankListAdapter.updateBanks(paymentMode, bankList);
        }
    }

    private static ArrayList<JSONObject> dataOf(String response) {
        ArrayList<JSONObject> list = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONObject("result").optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                list.add(data.getJSONObject(i));
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    /** The investor's mandates (GET_MANDATE_LIST): mandate payments choose one, a SIP checks one. */
    public void refreshSchemeMandates() {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = baseUrl() + ApiUrls.GET_MANDATE_LIST + "?iin=" + iin;
        mandateProgress = new ProgressDialog(this);
        mandateProgress.show();
        send(new NseTransactionRequest(url, this, new ResponseCallback(new NseSuccessListener(this, 2)), new ApiResponseHandler(mandateProgress, 21, this)));
    }

    public void onMandatesLoaded(String response) {
        mandateProgress.dismiss();
        mandateList = dataOf(response);
        mandateState.setItems(mandateList.isEmpty() ? "NoMandate" : "MandateNSE", mandateList);
    }

    /** The fund picked: its schemes are searched next. */
    public void onFundChanged() {
        selectedFund = binding.layoutWork.fundNameText.getText().toString();
        binding.content.tvSchemeName.setText("");
        updateSummary();
    }

    /** The scheme picked becomes the order's one scheme line. */
    public void refreshSchemeDetails() {
        selectedScheme = schemeId;
        entries.clear();
        JSONObject entry = new JSONObject();
        try {
            entry.put("schid", schemeId);
            entry.put("schemeName", schemeName);
        } catch (Exception ignored) {
        }
        entries.add(entry);
        binding.content.tvSchemeName.setText(schemeName);
        showOrderSchemes();
    }

    /** A SIP loads the new scheme's frequencies and dates. */
    public void refreshSchemeDates() {
        if ("SIP".equalsIgnoreCase(transactionType)) {
            loadSipDetails();
        }
    }

    /** The scheme's target scheme for the option chosen (GET_TARGET_SCHEME, ApiResponseHandler 22). */
    public void refreshSchemeOptions() {
        mSchemeOption = schemeOption;
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = baseUrl() + ApiUrls.GET_TARGET_SCHEME + "?schemeGroupId=" + schemeGroupId + "&schemeOption=" + schemeOption;
        binding.orderLayout.progressView.setVisibility(View.VISIBLE);
        send(new NseTransactionRequestAlt(url, this, new ApiResponseHandler(url, 22, this), new ModeSelectListener(this, 0)));
    }

    /** A new scheme's amount starts empty. */
    public void refreshSchemeAmounts() {
        binding.content.amountPreview.setText("");
    }

    /** The scheme option changed: its target scheme is asked again. */
    public void updatePrices() {
        if (!schemeGroupId.isEmpty()) {
            refreshSchemeOptions();
        }
        updateSummary();
    }

    /** NRP or SIP chosen: the SIP part shows for a SIP, with its details. */
    public void refreshState() {
        transactionType = investmentType;
        mTransactionType = investmentType;
        boolean sip = "SIP".equalsIgnoreCase(investmentType);
        binding.content.layoutSip.setVisibility(sip ? View.VISIBLE : View.GONE);
        if (sip) {
            loadSipDetails();
        }
    }

    /** A payment mode tile changed: the bank list shows for a chosen mode, and the summary follows. */
    public void onPaymentModeChanged() {
        paymentOption = "";
        boolean chosen = !paymentMode.isEmpty();
        binding.layoutWork.bankListLayout.setVisibility(chosen ? View.VISIBLE : View.GONE);
        binding.layoutWork.bankHeaderLayout.setVisibility("Mandate".equals(paymentMode) ? View.GONE : View.VISIBLE);
        updatePaymentViews();
        updateSummary();
    }

    public void updatePaymentView() {
        onPaymentModeChanged();
    }

    /** The line under the form: scheme, amount, payment mode and the bank or mandate picked. */
    public void updateSummary() {
        StringBuilder text = new StringBuilder(binding.content.tvSchemeName.getText());
        String amount = String.valueOf(binding.content.amountInput.getText()).trim();
        if (!amount.isEmpty()) {
            text.append("  ").append(amount);
        }
        if (!paymentMode.isEmpty()) {
            text.append("  ").append(paymentMode);
        }
        JSONObject picked = bankListAdapter == null ? null : bankListAdapter.getSelected();
        if (picked != null) {
            text.append("  ").append(bankListAdapter.label(picked));
        }
        binding.paymentLayout.summaryText.setText(text.toString().trim());
        binding.paymentLayout.fundInfoText.setText(binding.content.tvSchemeName.getText());
        binding.paymentLayout.bankInfoText.setText(picked == null ? "" : bankListAdapter.label(picked));
        binding.paymentLayout.mandateInfoText.setText("Mandate".equals(paymentMode) && picked != null ? bankListAdapter.label(picked) : "");
    }

    /** The order's details panel (scheme, bank or mandate) opens or closes. */
    public void showDetails(boolean show) {
        isDetailsShown = show;
        binding.layoutWork.paymentInfoLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        boolean mandate = "Mandate".equals(paymentMode);
        binding.paymentLayout.bankInfoLayout.setVisibility(show && !mandate ? View.VISIBLE : View.GONE);
        binding.paymentLayout.mandateInfoLayout.setVisibility(show && mandate ? View.VISIBLE : View.GONE);
    }

    /**
     * Buy: a scheme, an amount, a payment mode and its bank or mandate are needed; else the control
     * shakes and the reason shows. Then the window holds still while the order goes.
     */
    public void handleActionClick() {
        String amount = String.valueOf(binding.content.amountInput.getText()).trim();
        String error = null;
        if (entries.isEmpty()) {
            error = getString(R.string.new_purchase_text_select_scheme);
        } else if (amount.isEmpty()) {
            error = getString(R.string.error_empty_amount);
        } else if (paymentMode.isEmpty()) {
            error = getString(R.string.nsetx_choose_payment_mode);
        } else if (bankListAdapter.getSelected() == null) {
            error = getString("Mandate".equals(paymentMode) ? R.string.Choose_Mandate : R.string.Choose_Bank);
        }
        if (error != null) {
            binding.content.paymentErrorText.setText(error);
            binding.content.paymentErrorText.setVisibility(View.VISIBLE);
            binding.layoutWork.swipeview.startAnimation(errorAnimation);
            binding.layoutWork.swipebtn.reset();
            return;
        }
        binding.content.paymentErrorText.setVisibility(View.GONE);
        binding.layoutWork.swipebtn.setEnabled(false);
        binding.layoutWork.swipeProgressbar.setVisibility(View.VISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        processEntries(false);
    }

    /**
     * A SIP needs the investor's mandates (refreshSchemeMandates, shown as check boxes) and the
     * scheme's SIP frequencies and dates (SCHEME_DETAILS_PATH); the frequency and the start and end
     * dates are picked from them.
     */
    private void loadSipDetails() {
        binding.content.rvMandates.setLayoutManager(new LinearLayoutManager(this));
        binding.content.rvMandates.setAdapter(mandateState);
        binding.content.rvSpecificDates.setLayoutManager(new LinearLayoutManager(this));
        binding.content.tvFrequency.setOnClickListener(v -> pickFrequency());
        binding.content.tvStartDate.setOnClickListener(v -> pickDate(true));
        binding.content.tvEndDate.setOnClickListener(v -> pickDate(false));
        send(new NseSessionBodyRequest(baseUrl() + ApiUrls.SCHEME_DETAILS_PATH + "?schemeCode=" + selectedScheme + "&investmentType=SIP", this, new NseSuccessListener(this, 1), new NseTransactionCallbacks(this, 2)));
    }

    /** The scheme's SIP details: its frequencies, their dates and the monthly option flag. */
    public void onSipDetailsLoaded(String response) {
        try {
            schemeConfig = new JSONObject(response).getJSONObject("result");
            JSONObject sip = schemeConfig.getJSONObject("sip");
            sipFrequencies = ApiUtils.parseStringList(sip.optJSONArray("frequencies"));
            monthlyOptionFlag = sip.optString("monthlyOptionFlag");
        } catch (Exception ignored) {
            schemeConfig = new JSONObject();
        }
    }

    /** The frequencies to choose from; a choice goes through TransactionItemClickListener 1. */
    private void pickFrequency() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sipFrequencies), null)
                .show();
        TransactionItemClickListener listener = new TransactionItemClickListener(1, this);
        dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemClick(parent, view, position, id);
            binding.content.tvFrequency.setText(sipFrequency);
            sipStartDate = "";
            sipEndDate = "";
            dialog.dismiss();
        });
    }

    /** The NSE date validator's names for the frequency and its SIP dates. */
    public String getFrequency() {
        return sipFrequency;
    }

    public ArrayList<String> getExcludedDays() {
        return sipDates;
    }

    /** The specific dates ticked (ModeSelectListener 2) are the SIP date. */
    public void onSpecificDatesChanged() {
        StringBuilder dates = new StringBuilder();
        for (StringFlagHolder item : specificDatesAdapter.items) {
            if (item.selected) {
                dates.append(dates.length() == 0 ? "" : ",").append(item.text);
            }
        }
        selectedSipDate = dates.toString();
        binding.content.tvSipDate.setText(selectedSipDate.isEmpty() ? getString(R.string.select) : selectedSipDate);
    }

    /** The start date picker offers the frequency's SIP dates only (NseDateValidator); the end date any later day. */
    private void pickDate(boolean start) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Calendar today = Calendar.getInstance();
        DatePickerDialog picker = DatePickerDialog.newInstance((view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            String date = format.format(picked.getTime());
            String requestDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.getTime());
            if (start) {
                startDate = requestDate;
                sipStartDate = date;
                binding.content.tvStartDate.setText(date);
                if (!"Specific Dates".equalsIgnoreCase(sipFrequency)) {
                    selectedSipDate = date.substring(0, 2);
                    binding.content.tvSipDate.setText(selectedSipDate);
                }
            } else {
                endDate = requestDate;
                sipEndDate = date;
                binding.content.tvEndDate.setText(date);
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
            order.put("schemeName", String.valueOf(binding.content.tvSchemeName.getText()));
            order.put("amount", String.valueOf(binding.content.amountInput.getText()).trim());
            order.put("sipStartDate", sipStartDate);
            order.put("sipEndDate", sipEndDate);
            order.put("frequency", sipFrequency);
            order.put("sipDate", selectedSipDate);
            for (int i = 0; i < mandateState.mandates.size(); i++) {
                if (Boolean.TRUE.equals(mandateState.checkedPositions.get(i))) {
                    order.put("mandateId", mandateState.mandates.get(i).optString("iinMandateId"));
                }
            }
            order.put("schemes", new JSONArray(entries.toString()));
            order.put("schemeOption", schemeOption);
            order.put("accountNo", accountNo);
            order.put("bankCode", bankCode);
            order.put("ifsc", ifsc);
            JSONObject picked = bankListAdapter.getSelected();
            if ("Mandate".equals(paymentMode) && picked != null) {
                order.put("mandateId", picked.optString("iinMandateId"));
            }
        } catch (Exception ignored) {
        }
        send(new NseSessionJsonRequest(baseUrl() + ApiUrls.NSE_PLACE_ORDER, order, this, new VolleyResponseListener(this, 20, null), new NseTransactionCallbacks(this, 0)));
    }

    /** The order's reply (VolleyResponseListener 20): its message shows; a placed order opens My Orders. */
    public void onOrderResponse(JSONObject response) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.layoutWork.swipeProgressbar.setVisibility(View.GONE);
        binding.layoutWork.swipebtn.reset();
        binding.content.confirmOverlay.setVisibility(View.GONE);
        DateUtilsKt.showToast(this, response.optString("message"));
        if (response.optInt("status") == 0) {
            startActivity(new Intent(this, MyOrdersActivity.class));
            finish();
        }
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

    /** The target scheme is known: its name is shown on the form and the order's scheme line is it. */
    public void onSchemesLoaded() {
        binding.content.tvSchemeName.setText(mSchemeName);
        selectedScheme = mSchemeId;
        for (JSONObject entry : entries) {
            try {
                entry.put("schid", mSchemeId);
                entry.put("schemeName", mSchemeName);
            } catch (Exception ignored) {
            }
        }
        updateSummary();
    }
}
