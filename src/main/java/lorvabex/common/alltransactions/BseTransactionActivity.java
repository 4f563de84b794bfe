package lorvabex.common.alltransactions;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import lorvabex.activity.AppApplication;

import com.tvs.allwinfinance.R;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

import adapters.NseOrderState;
import apilog.AppExecutors;
import app.net.ApiUrls;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import app.callback.ApiResponseHandler;
import callbacks.BseErrorHandler;
import callbacks.BseJsonSuccessCallback;
import errors.ErrorListenerBody;
import kotlin.jvm.internal.Ref;
import dialogs.FullScreenPopup;
import dialogs.LoadingDialog;
import kotlin.Unit;
import logging.ApiLog;
import tasks.ApiLogRunnable;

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
 * A BSE purchase or SIP of the scheme the pre-transaction check opened it for (screen 88 extras
 * schemeId, schemeName, exchangeId = the UCC). The investor's mandates and the scheme's SIP
 * frequencies are loaded (BseSessionTypedRequest, BseParamsRequest: ApiResponseHandler 18, 19); Place
 * order sends the order and its OTP (BseSessionJsonRequest). Picking the SIP start date (ResponseHandler's date branch) also sets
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
    /** The scheme and the investor's client code (UCC) from the pre-transaction check (screen 88). */
    public String schemeId = "";
    public String schemeName = "";
    public String ucc = "";
    /** The investor's mandates (ApiResponseHandler 18); mMandateAdapter shows them with a check each. */
    public ArrayList<JSONObject> mMandateList = new ArrayList<>();
    public NseOrderState mMandateAdapter = new NseOrderState();
    /** The scheme's SIP details (ApiResponseHandler 19) and the frequencies offered. */
    public JSONObject mSipData;
    public ArrayList<String> frequencies = new ArrayList<>();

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
        schemeId = extra("schemeId");
        schemeName = extra("schemeName");
        ucc = extra("exchangeId");
        binding.rvMandates.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMandates.setAdapter(mMandateAdapter);
        binding.tvFrequency.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(frequencies.toArray(new String[0]), (dialog, which) -> showFrequency(frequencies.get(which)))
                .show());
        binding.tvPlaceOrder.setOnClickListener(v -> placeOrder("", ""));
        String mandateUrl = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.GET_MANDATE_LIST + "?exchange=2&ucc=" + ucc;
        AppApplication.requestQueue(this).add(new BseSessionTypedRequest(mandateUrl, this, new ApiResponseHandler(this, 18, mandateUrl), new BseErrorHandler(this)));
        Ref.ObjectRef<String> sipUrl = new Ref.ObjectRef<>();
        sipUrl.element = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.SCHEME_DETAILS_PATH + "?schemeCode=" + schemeId + "&investmentType=SIP";
        AppApplication.requestQueue(this).add(new BseParamsRequest(sipUrl.element, this, new ApiResponseHandler(this, 19, sipUrl), new BseErrorHandler(this)));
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

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /** The scheme's SIP frequencies: the first is the one a SIP starts with. */
    public void showFrequencies(ArrayList<String> list) {
        frequencies = list;
        if (!list.isEmpty()) {
            defaultFrequency = list.get(0);
            if ("SIP".equalsIgnoreCase(investmentType)) {
                showFrequency(defaultFrequency);
            }
        }
    }

    /**
     * Sends the order (ApiUrls.BSE_PLACE_ORDER); a SIP is paid by the checked mandate. The reply's
     * provisional order is confirmed with the OTP the investor enters (the same path with
     * provisionalOrderid and otp); then the server's message is shown and My Orders opens.
     */
    public void placeOrder(String provisionalOrderId, String otp) {
        boolean otpStep = !provisionalOrderId.isEmpty();
        JSONObject order = new JSONObject();
        try {
            if (otpStep) {
                order.put("provisionalOrderid", provisionalOrderId);
                order.put("otp", otp);
            } else {
                String amount = String.valueOf(binding.etAmount.getText()).trim();
                if (amount.isEmpty()) {
                    binding.etAmount.setError(getString(R.string.error_empty_amount));
                    return;
                }
                String mandateId = "";
                for (int i = 0; i < mMandateList.size(); i++) {
                    if (Boolean.TRUE.equals(mMandateAdapter.checkedPositions.get(i))) {
                        mandateId = mMandateList.get(i).optString("mandateCode", mMandateList.get(i).optString("id"));
                    }
                }
                boolean sip = "SIP".equalsIgnoreCase(investmentType);
                if (sip && mandateId.isEmpty()) {
                    Toast.makeText(this, getString(R.string.purchase_mandate_selection), Toast.LENGTH_SHORT).show();
                    return;
                }
                order.put("exchange", "2");
                order.put("uccNumber", ucc);
                order.put("schid", schemeId);
                order.put("schemeName", schemeName);
                order.put("amount", amount);
                order.put("investmentType", investmentType);
                order.put("holdingMode", holdingMode);
                order.put("payNow", binding.cbPayNow.isChecked());
                if (sip) {
                    order.put("frequency", sipFrequency.toUpperCase(Locale.ROOT));
                    order.put("startDate", startDate);
                    order.put("endDate", endDate);
                    order.put("sipTenureType", sipTenureType);
                    order.put("mandateCode", mandateId);
                }
            }
        } catch (Exception ignored) {
        }
        String url = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.BSE_PLACE_ORDER;
        ProgressDialogHelper.show(this);
        AppApplication.requestQueue(this).add(new BseSessionJsonRequest(url, order, this, new BseJsonSuccessCallback(this, otpStep), new ErrorListenerBody(this)));
    }

    /**
     * The order's reply: a refusal shows the server's message; a provisional order asks for the
     * OTP; the confirmed order shows the message and My Orders opens.
     */
    public void onOrderReply(JSONObject response, boolean otpStep) {
        if (response.optInt("status") != 0) {
            DateUtilsKt.showToast(this, response.optString("message"));
        } else if (!otpStep) {
            FullScreenPopup popup = new FullScreenPopup();
            Bundle arguments = new Bundle();
            arguments.putString("funname", schemeName);
            popup.setArguments(arguments);
            String provisional = response.optJSONObject("result") != null ? response.optJSONObject("result").optString("provisionalOrderid") : "";
            popup.setOnOtpEntered(entered -> {
                placeOrder(provisional, entered);
                return Unit.INSTANCE;
            });
            popup.show(getSupportFragmentManager(), "otp");
        } else {
            DateUtilsKt.showToast(this, response.optString("message"));
            LoadingDialog dialog = new LoadingDialog(this);
            dialog.show();
            new BseOrdersNavigationCallback(dialog, this).invoke(new Bundle());
        }
    }

    /** Writes one API log entry on the shared executor. */
    public void logApiCall(String url, String request, String response, String time, String apiName) {
        ApiLog log = new ApiLog(url, request, response, "BSE Transaction", time, apiName);
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(this, 0, log));
    }

    /** Makes frequency the SIP's frequency and shows it ("MONTHLY" as "Monthly"). */
    public void showFrequency(String frequency) {
        sipFrequency = frequency == null ? "" : frequency;
        binding.tvFrequency.setText(ApiUtils.formatFrequency(sipFrequency));
    }
}
