/*
 * Drives a two-step lump-sum order screen. onCreateView wires the views and queues the ARN and
 * scheme requests at once, and their listeners receive the replies. selectedArn, updateList and
 * the row taps read arnDetails and dataList, and invest checks the form before calling
 * saveDetails. saveDetails runs twice for one order, first without the OTP and then with it; the
 * handler given to the OTP dialog carries the ARN, amount, type and scheme between the two calls.
 * session and activity come from onAttach and must be set before any request is built.
 */
package app.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;

import apilog.AppExecutors;
import app.common.AppConstants;
import app.dialog.OrderDialogFragment;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import logging.ApiLog;
import lorvabex.utils.BaseFragment;
import tasks.ApiLogRunnable;

/**
 * A lump-sum order through the broker's ARN: the ARNs (ApiUrls.arnListUrl; a picker only for more
 * than one), the schemes (ApiUrls.LIST_API), the picked scheme's allowed-type check
 * (ApiUrls.DETAILS_API; a refused type is told), the amount, then saveDetails sends the order
 * (ApiUrls.LUMPSUM_ORDER) and its OTP; the reply opens My Orders. Argument "investmentType"
 * ("NRP" unless given).
 */
public class ArnSelectionFragment extends BaseFragment {
    public UserSession session;
    public Activity activity;
    public Context context;
    /**
     * Replaced in onCreateView only by a non-null "investmentType" argument, and sent both in the
     * scheme list query and in every order.
     */
    public String investmentType = "NRP";
    public ArrayList<JSONObject> arnDetails = new ArrayList<>();
    /**
     * Indexed by list row position in onCreateView, so its order must match the rows updateList
     * builds from it.
     */
    public ArrayList<JSONObject> dataList = new ArrayList<>();
    /** The scheme picked, kept only while its type is allowed; its details from the check. */
    public JSONObject selectedScheme;
    public JSONObject schemeDetails;
    public View arnSpinnerLayout;
    public Spinner arnSpinner;
    public TextView tvSchemeName;
    public EditText etAmount;
    public ListView schemeList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host context is not an Activity; the session
        // is also fetched here because every request URL is built from it.
        activity = (Activity) context;
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arn_selection, container, false);
        arnSpinnerLayout = view.findViewById(R.id.arnSpinnerLayout);
        arnSpinner = view.findViewById(R.id.spArnSelection);
        tvSchemeName = view.findViewById(R.id.tvArnSchemeName);
        etAmount = view.findViewById(R.id.etArnAmount);
        schemeList = view.findViewById(R.id.lvArnSchemes);
        if (getArguments() != null && getArguments().getString("investmentType") != null) {
            investmentType = getArguments().getString("investmentType");
        }
        // Taps index dataList directly, so the list rows and dataList must be kept in step.
        schemeList.setOnItemClickListener((AdapterView<?> parent, View row, int position, long id) -> checkScheme(dataList.get(position)));
        view.findViewById(R.id.btnArnInvest).setOnClickListener(v -> invest());
        // Both requests are queued together with no order between their replies, so arnDetails may
        // still be empty when the schemes arrive.
        loadArns();
        loadSchemes();
        return view;
    }

    public void loadArns() {
        if (ApiUtils.isRequestBlocked(activity, session)) {
            return;
        }
        // Created but not shown here; both the reply listener and the error listener receive it.
        ProgressDialog dialog = new ProgressDialog(activity);
        // arnListUrl is followed directly by "exchange=", so the constant must end where a query
        // parameter can start.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.arnListUrl
                + "exchange=" + session.getExchangeType() + "&selectedUser=" + AppConstants.getSelectedUser(session);
        url = ApiUtils.prepareUrl(session, url);
        ActivityStringRequest request = new ActivityStringRequest(this, url, new ArnListResponseListener2(this, dialog), new ProgressErrorListener2(this, dialog));
        request.setRetryPolicy(new FragmentSessionRetryPolicy(this));
        // Turning the cache off makes each call reach the server instead of getting a cached
        // reply.
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    public void loadSchemes() {
        if (ApiUtils.isRequestBlocked(activity, session)) {
            return;
        }
        // Unlike loadArns, this URL carries only investmentType and is not passed through
        // ApiUtils.prepareUrl, and null is given where loadArns passes a dialog.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.LIST_API + "?investmentType=" + investmentType;
        PurchaseRequest request = new PurchaseRequest(this, url, new ProgressDataListener(this, url, null), new ProgressErrorListener(this, null));
        request.setRetryPolicy(new PurchaseSessionListener(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    /** Shows dataList by scheme name. */
    public void updateList() {
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject scheme : dataList) {
            // optString gives "" for a scheme without "name", so such a row shows blank.
            names.add(scheme.optString("name"));
        }
        schemeList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }

    /** Asks whether the scheme allows investmentType (AllowedTypeResponseListener). */
    public void checkScheme(JSONObject scheme) {
        // Set at the tap, before the check's reply arrives, so invest only needs this field to be
        // non-null.
        selectedScheme = scheme;
        // A scheme without "schid" sends an empty schemeCode.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.DETAILS_API + "?schemeCode=" + scheme.optString("schid");
        AllowedTypeRequest request = new AllowedTypeRequest(this, url, new AllowedTypeResponseListener(this, url), new PurchaseErrorListener(this));
        request.setRetryPolicy(new PurchaseSessionExpiredListener(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    public static void populateArnSpinner(ArnSelectionFragment fragment, ArrayList<String> arnNumbers) {
        fragment.arnSpinner.setAdapter(new ArrayAdapter<>(fragment.activity, android.R.layout.simple_spinner_dropdown_item, arnNumbers));
    }

    /** The ARN the order goes through: the only one, or the one picked. */
    public String selectedArn() {
        // With no ARNs yet, because the reply is pending or failed, the result is "", which is
        // still sent as arnNo.
        if (arnDetails.isEmpty()) {
            return "";
        }
        // Example: with three ARNs and the second spinner row picked, position 1 gives
        // arnDetails.get(1). With nothing picked the spinner reports -1, which is clamped to 0,
        // and with one ARN the spinner is ignored. The spinner rows must follow arnDetails order.
        int position = arnDetails.size() > 1 ? Math.max(arnSpinner.getSelectedItemPosition(), 0) : 0;
        return arnDetails.get(position).optString("arnNo");
    }

    public void invest() {
        if (selectedScheme == null) {
            Toast.makeText(activity, getString(R.string.new_purchase_text_select_scheme), Toast.LENGTH_SHORT).show();
            return;
        }
        String amount = etAmount.getText().toString().trim();
        // Only an amount that is empty after trimming is refused here.
        if (amount.isEmpty()) {
            etAmount.setError(getString(R.string.error_empty_amount));
            return;
        }
        // First step: no OTP yet, so otp is "" and otpStep is false.
        saveDetails(false, "", false, selectedArn(), amount, investmentType, selectedScheme);
    }

    /**
     * Sends the order: ARN, amount and type for the scheme; with otpStep the OTP the investor
     * entered ([withOtp] as the flag it came with). The first reply asks for the OTP
     * (OtpResultHandler), the confirmed one tells the outcome and leads to My Orders.
     */
    public void saveDetails(boolean withOtp, String otp, boolean otpStep, String arnNo, String amount, String type, JSONObject scheme) {
        JSONObject order = new JSONObject();
        try {
            order.put("arnNo", arnNo);
            order.put("amount", amount);
            order.put("investmentType", type);
            order.put("schid", scheme.optString("schid"));
            order.put("schemeName", scheme.optString("name"));
            order.put("selectedUser", AppConstants.getSelectedUser(session));
            // The otp key is added only on the OTP step.
            if (otpStep) {
                order.put("otp", otp);
            }
        } catch (Exception ignored) {
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.LUMPSUM_ORDER;
        // The loading callback shows the shared progress dialog while the post runs and dismisses
        // it when the post ends.
        new ApiRequestHelper(activity, session).postRequest(url, order, loading -> {
            if (loading) {
                ProgressDialogHelper.show(activity);
            } else {
                ProgressDialogHelper.dismissSafely();
            }
            return Unit.INSTANCE;
        }, response -> {
            // A reply that arrives after the fragment has left its host is dropped, because the
            // dialogs below need getChildFragmentManager.
            if (!isAdded()) {
                return Unit.INSTANCE;
            }
            // Any non-zero status, for example 1, shows the server message and ends the flow; only
            // status 0 goes on.
            if (response.optInt("status") != 0) {
                DateUtilsKt.showToast(activity, response.optString("message"));
            } else if (!otpStep) {
                OrderDialogFragment dialog = OrderDialogFragment.newInstance(response.optString("message"), true);
                dialog.onAction = new OtpResultHandler(this, arnNo, amount, type, scheme);
                dialog.show(getChildFragmentManager(), "otp");
            } else {
                OrderDialogFragment dialog = OrderDialogFragment.newInstance(response.optString("message"), false);
                dialog.onAction = new OrdersNavigationCallback(this, dialog);
                dialog.show(getChildFragmentManager(), "order");
            }
            return Unit.INSTANCE;
        }, error -> {
            // Errors go to ApiUtils.handleError with an empty string as the last argument.
            ApiUtils.handleError(error, session, activity, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    /** Writes one API log entry on the shared executor. */
    public void logApiCall(String url, String request, String response, String time, String apiName) {
        // Every entry from this screen carries the fixed label "Lump sum".
        ApiLog log = new ApiLog(url, request, response, "Lump sum", time, apiName);
        // AppExecutors holds one single-thread executor, so entries are written one at a time, in
        // the order they are submitted, off the calling thread.
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(activity, 0, log));
    }
}
