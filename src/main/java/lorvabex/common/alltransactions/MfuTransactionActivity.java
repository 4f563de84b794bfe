package lorvabex.common.alltransactions;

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

/**
 * An MFU purchase or SIP of one scheme (extras schemeId, schemeName, schemeType, subType, can,
 * mfuId, comeFrom). The investor's folios come from GET_FOLIO_LIST_NSE (ResponseHandler 18);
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
        binding.content.rgPaymentMode.setOnCheckedChangeListener(new RadioCheckedDispatcher(7, this));
        binding.content.rgOrderType.setOnCheckedChangeListener(new RadioCheckListener(4, this));
        loadFolios();
        if (com.google.android.material.datepicker.r.k(session, "broker")) {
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
        }, error -> ApiUtils.handleError(error, session, getApplicationContext(), "")).send();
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

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    private void loadFolios() {
        binding.content.loader.setVisibility(View.VISIBLE);
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = SessionRequest.url(session, ApiUrls.GET_FOLIO_LIST_NSE) + "?can=" + can + "&schemeId=" + schemeId;
        new SessionRequest(Request.Method.GET, url.element, session, this,
                new ResponseHandler(this, 18, url),
                error -> {
                    binding.content.loader.setVisibility(View.GONE);
                    ApiUtils.handleError(error, session, getApplicationContext(), "");
                }).send();
    }

    /** A one-time order keeps no SIP choices: they are cleared when the order type is NRP. */
    public void refreshOrderType() {
        if (!"SIP".equals(orderType)) {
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
                        } else {
                            ApiUtils.showSnackbar(binding.content.etAmount, json.optString("message"), this);
                        }
                    } catch (Exception ignored) {
                    }
                },
                error -> {
                    binding.content.loader.setVisibility(View.GONE);
                    ApiUtils.handleError(error, session, getApplicationContext(), "");
                }).send();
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
