package lorvabex.common.alltransactions;

import app.util.AppUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import apilog.AppExecutors;
import app.callback.ResponseHandler;
import app.common.SessionRequest;
import app.databinding.MfuTransactionBinding;
import app.broker.onboarding.RadioCheckListener;
import app.listeners.RadioCheckedDispatcher;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import base.BaseActivity;
import kotlin.jvm.internal.Ref;
import logging.ApiLog;
import tasks.ApiLogRunnable;
import transaction.callbacks.ClickDispatcher;
import transaction.callbacks.MfuTransactionCallbacks;
import transaction.callbacks.MfuTransactionClickListener;
import transaction.callbacks.MfuTransactionRequest;
import responses.ResponseCallback;
import app.callback.ApiResponseHandler;
import lorvabex.activity.AppApplication;
import android.content.Intent;
import lorvabex.activity.MfuCartWebView;
import transaction.callbacks.MfuFieldSelectListener;
import transaction.callbacks.MfuItemSelectListener;
import java.util.Calendar;
import java.util.Locale;

/**
 * An MFU purchase or SIP of one scheme (extras schemeId, schemeName, schemeType, subType, can,
 * mfuId, comeFrom). The investor's folios come from GET_FOLIO_LIST_NSE (MfuTransactionRequest,
 * ResponseHandler 18; errors ApiResponseHandler 20, other loads' errors MfuTransactionCallbacks);
 * the first spinner entry means a new folio. Add to cart is ClickDispatcher 1, the payment
 * mode radios RadioCheckedDispatcher 7.
 */
public class MfuTransactionActivity extends BaseActivity {
    public MfuTransactionBinding binding;
    public UserSession session;
    /** The same session as session, under the name the request classes read. */
    public UserSession userSession;
    /** The same session under the name the ApiResponseHandler error kind 20 reads. */
    public UserSession mSession;
    public ArrayList<JSONObject> folioList = new ArrayList<>();
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public int selectedFolioPosition;
    public int selectedArnPosition;
    public int selectedDividendFreq = -1;
    public String schemeId = "";
    public String schemeName = "";
    public String schemeType = "";
    public String subType = "";
    public String can = "";
    public String mfuId = "";
    public String comeFrom = "";
    public String sipFrequency = "";
    public String sipStartDate = "";
    public String endDay = "";
    public String endMonth = "";
    public String endYear = "";
    /** SIP start date parts as picked from the day and year lists (MfuFieldSelectListener). */
    public String dateDay = "";
    public String dateMonth = "";
    public String dateYear = "";
    public String selectedDay = "";
    /** dateYear-dateMonth-dateDay, rebuilt on each pick. */
    public String formattedDate = "";
    /** The schemes offered in the scheme list (MfuItemSelectListener 0), and the one picked. */
    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    public int selectedSchemePosition = -1;
    /** The entry picked from the option list (MfuItemSelectListener 1). */
    public String selectedOption = "";
    /** The extra option picked through TransactionItemClickListener 0. */
    public String selectedExtraOption = "";
    /** "email" or "payNow". */
    public String paymentMode = "";
    /** "NRP" (one time) or "SIP" (RadioCheckListener 4). */
    public String orderType = "NRP";
    /** The scheme being bought (its id); empty until one is chosen. */
    public String selectedScheme = "";
    /** The scheme's details for the current order type (loadSchemeDetails). */
    public JSONObject schemeDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MfuTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = UserSession.getInstance(this);
        userSession = session;
        mSession = session;
        schemeId = extra("schemeId");
        schemeName = extra("schemeName");
        schemeType = extra("schemeType");
        subType = extra("subType");
        can = extra("can");
        mfuId = extra("mfuId");
        comeFrom = extra("comeFrom");
        selectedScheme = schemeId;
        binding.content.spinnerFolio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedFolioPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.content.tvAddToCart.setText(getString(R.string.add_to_cart));
        binding.content.tvAddToCart.setOnClickListener(new ClickDispatcher(1, this));
        binding.content.tvBack.setOnClickListener(new MfuTransactionClickListener(this, 0));
        binding.content.tvCart.setOnClickListener(new MfuTransactionClickListener(this, 1));
        binding.content.rgPaymentMode.setOnCheckedChangeListener(new RadioCheckedDispatcher(7, this));
        binding.content.rgOrderType.setOnCheckedChangeListener(new RadioCheckListener(4, this));
        loadFolios();
        if ("SIP".equalsIgnoreCase(subType)) {
            binding.content.rgOrderType.check(R.id.tvSip);
        }
        if (AppUtils.isUserType(session, "broker")) {
            loadArns();
        }
    }

    /** A broker's ARNs (ApiUrls.brokerArnListUrl, result.data[].arnid) for the ARN picker. */
    private void loadArns() {
        String url = SessionRequest.url(session, ApiUrls.brokerArnListUrl) + "exchange=3";
        new SessionRequest(Request.Method.GET, url, session, this, response -> {
            arnList = new ArrayList<>();
            ArrayList<String> arns = new ArrayList<>();
            arns.add("Select ARN");
            try {
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    arnList.add(data.getJSONObject(i));
                    arns.add(data.getJSONObject(i).optString("arnid"));
                }
            } catch (Exception ignored) {
            }
            binding.content.spinnerArn.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arns));
            binding.content.spinnerArn.setVisibility(arnList.size() > 1 ? View.VISIBLE : View.GONE);
        }, new MfuTransactionCallbacks(this)).send();
        binding.content.spinnerArn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedArnPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * A SIP picks its scheme from the scheme's variants (GET_TARGET_SCHEME, result.data[] schid and
     * name), then an option (the scheme's SIP frequencies, which becomes sipFrequency), the day of
     * the month (that frequency's SIP dates) and the year; the start date is built from them, in
     * the month after this one.
     */
    private void showSipPickers() {
        binding.content.layoutSip.setVisibility(View.VISIBLE);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        dateMonth = String.format(Locale.ENGLISH, "%02d", next.get(Calendar.MONTH) + 1);
        ArrayList<String> years = new ArrayList<>();
        for (int i = 0; i <= 40; i++) {
            years.add(String.valueOf(next.get(Calendar.YEAR) + i));
        }
        binding.content.lvYears.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, years));
        binding.content.lvYears.setOnItemClickListener(afterPick(new MfuFieldSelectListener(this, 1)));
        binding.content.lvDays.setOnItemClickListener(afterPick(new MfuFieldSelectListener(this, 0)));
        binding.content.lvOptions.setOnItemClickListener(afterPick(new MfuItemSelectListener(this, 1)));
        binding.content.lvSchemes.setOnItemClickListener(new MfuItemSelectListener(this, 0));
        String url = SessionRequest.url(session, ApiUrls.GET_TARGET_SCHEME) + "?schemeCode=" + schemeId;
        new SessionRequest(Request.Method.GET, url, session, this, response -> {
            schemeList = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            try {
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    schemeList.add(data.getJSONObject(i));
                    names.add(data.getJSONObject(i).optString("name"));
                }
            } catch (Exception ignored) {
            }
            binding.content.lvSchemes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        }, new MfuTransactionCallbacks(this)).send();
    }

    /** The given pick listener, then the SIP choices it changed are carried into the order's fields. */
    private AdapterView.OnItemClickListener afterPick(AdapterView.OnItemClickListener pick) {
        return (parent, view, position, id) -> {
            pick.onItemClick(parent, view, position, id);
            if (!selectedOption.equals(sipFrequency)) {
                sipFrequency = selectedOption;
                JSONObject sip = schemeDetails == null ? null : schemeDetails.optJSONObject("sip");
                ArrayList<String> days = ApiUtils.parseStringList(sip == null ? null : sip.optJSONArray(sipFrequency));
                binding.content.lvDays.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, days));
            }
            sipStartDate = formattedDate;
        };
    }

    /** The picked scheme's SIP frequencies are its options. */
    private void showSipOptions() {
        JSONObject sip = schemeDetails == null ? null : schemeDetails.optJSONObject("sip");
        ArrayList<String> options = ApiUtils.parseStringList(sip == null ? null : sip.optJSONArray("frequencies"));
        binding.content.lvOptions.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options));
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    private void loadFolios() {
        binding.content.loader.setVisibility(View.VISIBLE);
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = SessionRequest.url(session, ApiUrls.GET_FOLIO_LIST_NSE) + "?can=" + can + "&schemeId=" + schemeId;
        MfuTransactionRequest request = new MfuTransactionRequest(url, this, new ResponseCallback(new ResponseHandler(this, 18, url)), new ApiResponseHandler(ApiUtils.getProgressDialog(this), 20, this));
        request.setShouldCache(false);
        AppApplication.requestQueue(this).add(request);
    }

    /**
     * The order type picked is the order's subType: a SIP shows its pickers; a one-time order
     * keeps no SIP choices: they are cleared when the order type is NRP.
     */
    public void refreshOrderType() {
        subType = orderType;
        if ("SIP".equals(orderType) && binding.content.layoutSip.getVisibility() != View.VISIBLE) {
            showSipPickers();
        }
        if (!"SIP".equals(orderType)) {
            binding.content.layoutSip.setVisibility(View.GONE);
            sipFrequency = "";
            sipStartDate = "";
            endDay = "";
            endMonth = "";
            endYear = "";
        }
    }

    /** The transaction type the scheme list checks: the order type, "NRP" or "SIP". */
    public String getTransactionType() {
        return orderType;
    }

    /** A scheme picked for a SIP: it becomes the scheme being bought and its SIP details are loaded. */
    public void onSipSchemeSelected(int position) {
        selectedScheme = schemeId;
        loadSchemeDetails();
    }

    /** Loads the selected scheme's details for the current order type into schemeDetails. */
    public void loadSchemeDetails() {
        binding.content.loader.setVisibility(View.VISIBLE);
        String url = SessionRequest.url(session, ApiUrls.SCHEME_DETAILS_PATH) + "?schemeCode=" + selectedScheme + "&investmentType=" + orderType;
        new SessionRequest(Request.Method.GET, url, session, this,
                response -> {
                    binding.content.loader.setVisibility(View.GONE);
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optInt("status") == 0) {
                            schemeDetails = json.optJSONObject("result");
                            showSipOptions();
                        } else {
                            ApiUtils.showSnackbar(binding.content.etAmount, json.optString("message"), this);
                        }
                    } catch (Exception ignored) {
                    }
                },
                new MfuTransactionCallbacks(this)).send();
    }

    /** Shows "new folio" followed by the investor's folio numbers. */
    public void setFolioSpinner(ArrayList<String> folioNumbers) {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.h8_new_folio));
        items.addAll(folioNumbers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.content.spinnerFolio.setAdapter(adapter);
    }

    /** An amount greater than zero must be entered. */
    public boolean isValidInput() {
        String amount = String.valueOf(binding.content.etAmount.getText()).trim();
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            binding.content.etAmount.setError(getString(R.string.h8_enter_amount));
            return false;
        }
        return true;
    }

    /** The header's cart action (MfuTransactionClickListener 1): the cart opens. */
    public void handleActionClick() {
        completeTransaction(true);
    }

    /**
     * Done with this screen's order (the header's cart action, or Done of a question whose
     * listener is MfuTransactionCallbacks): with openCart the cart page opens (MfuCartWebView).
     */
    public void completeTransaction(boolean openCart) {
        if (openCart) {
            onViewCart();
            Intent intent = new Intent(this, MfuCartWebView.class);
            intent.putExtra("exchange", "3");
            intent.putExtra("url", ApiUtils.getMfuCartUrl(session));
            intent.putExtra("comeFrom", comeFrom);
            startActivity(intent);
        }
    }

    /** The cart is being opened: the button offers adding to the cart again afterwards. */
    public void onViewCart() {
        binding.content.tvAddToCart.setText(getString(R.string.add_to_cart));
    }

    /** Writes one API log entry on the shared executor. */
    public void saveApiLog(String url, String request, String response, String time, String apiType) {
        ApiLog log = new ApiLog(url, request, response, "MFU Transaction", time, apiType);
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(this, 0, log));
    }
}
