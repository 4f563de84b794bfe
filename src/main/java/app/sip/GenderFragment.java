/*
 * Runs a SIP order form. onCreateView sends the ARN and scheme requests, and each reply listener
 * writes into this fragment's public fields and spinners. Picking a scheme sends the allowed-type
 * check, whose callback either loads the SIP options or clears selectedScheme. The options reply
 * sets responseJson and the frequency labels. The date and period dialogs and onDatesChanged set
 * dobValue and selectedPeriod. submit packs these, with sourceType, frequency, the ARN and the
 * scheme, into the order JSON.
 */
package app.sip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.adapter.DateSelectionAdapter;
import app.common.AppConstants;
import app.databinding.SipFormBinding;
import app.dialog.OrderDialogFragment;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import app.net.StringFlagHolder;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.utils.BaseFragment;

/**
 * A SIP through the broker's ARN: the ARN (FormRequestTwo; a picker only for more than one), the
 * scheme (FormRequestThree), the scheme's allowed-type check (FormRequestFour; a refused type is
 * told), its SIP options (FormRequestOne: "sip" dates by frequency key, "monthlyFlag",
 * "installments"), the source (MFSS/CMS), frequency, start date or specific dates, period and
 * amount; Submit sends the order (ApiUrls.SIP_ORDER) and the reply leads to My Orders.
 */
public class GenderFragment extends BaseFragment {
    public UserSession userSession;
    public Activity activity;
    public SipFormBinding binding;
    /**
     * Defaults to SIP; an investmentType argument overrides it. It filters the scheme list and is
     * the type the allowed-type check looks for.
     */
    public String investmentType = "SIP";
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    /**
     * Null until a scheme is picked, and null again after a refused check; submit refuses while it
     * is null.
     */
    public JSONObject selectedScheme;
    /** The scheme's SIP options; FrequencySelectionListener reads its "sip" object. */
    public JSONObject responseJson = new JSONObject();
    public String monthlyFlag = "";
    /**
     * Starts as MFSS, the source spinner's first entry, and is sent as sourceType.
     */
    public String sourceType = "MFSS";
    /**
     * Sent in the order as frequency; it starts empty.
     */
    public String frequency = "";
    /** The start date (or the specific dates) sent, and as shown. */
    public String dobValue = "";
    public String dobDisplay = "";
    /**
     * Picked from the options' installments and sent as installments; submit does not check it, so
     * it may go out empty.
     */
    public String selectedPeriod = "";
    /**
     * The choices the start-date dialog offers; an empty list opens a dialog with no choices.
     */
    public ArrayList<String> dateList = new ArrayList<>();
    /**
     * onDatesChanged reads its items, so it must be set before that callback runs.
     */
    public DateSelectionAdapter dateAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host to be an Activity; activity serves the dialogs, toasts and
        // request queue.
        activity = (Activity) context;
        userSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SipFormBinding.inflateOrder(inflater, container, false);
        // Read before loadSchemes below, which puts investmentType in its query.
        if (getArguments() != null && getArguments().getString("investmentType") != null) {
            investmentType = getArguments().getString("investmentType");
        }
        binding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.sourceSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, new String[]{"MFSS", "CMS"}));
        binding.sourceSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        binding.frequencySpinner.setOnItemSelectedListener(new FrequencySelectionListener(this));
        binding.schemeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes schemeList, which FormResultListener fills in the same
                // order as the spinner names.
                checkScheme(schemeList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.dobInput.setOnClickListener(v -> pickFromList(dateList, true));
        // The installments are read at click time, so the choices follow the latest SIP options;
        // before those arrive responseJson is an empty object.
        binding.periodInput.setOnClickListener(v -> pickFromList(ApiUtils.parseStringList(responseJson.optJSONArray("installments")), false));
        binding.btnSubmit.setOnClickListener(v -> submit());
        // Both requests go out together, and their replies may return in either order; each reply
        // fills its own spinner.
        loadArns();
        loadSchemes();
        return binding.getRoot();
    }

    /**
     * Every endpoint here is built on this base; callers append their own query string.
     */
    public String url(String path) {
        return "https://" + userSession.getDomainName() + userSession.getHostSuffix() + path;
    }

    public void loadArns() {
        // A blocked request sends nothing, so the ARN spinner stays empty and selectedArn returns
        // an empty string.
        if (ApiUtils.isRequestBlocked(activity, userSession)) {
            return;
        }
        // The request classes take the URL in a Ref holder rather than as a plain string.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Of the URLs built here, only this one goes through prepareUrl; the others are sent as
        // built.
        objectRef.element = ApiUtils.prepareUrl(userSession, url(ApiUrls.arnListUrl) + "exchange=" + userSession.getExchangeType() + "&selectedUser=" + AppConstants.getSelectedUser(userSession));
        FormRequestTwo request = new FormRequestTwo(objectRef, this, new FormRequestCallback(1, this), new FormErrorListener(this));
        // Caching is off, so each opening of the form fetches fresh lists.
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    public void loadSchemes() {
        if (ApiUtils.isRequestBlocked(activity, userSession)) {
            return;
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = url(ApiUrls.LIST_API) + "?investmentType=" + investmentType;
        FormRequestThree request = new FormRequestThree(objectRef, this, new FormResultListener(this), new FormFailureListener(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    /** Asks whether the scheme allows investmentType (FormRequestCallback kind 2). */
    public void checkScheme(JSONObject scheme) {
        // Stored before the check is sent, so the kind 2 callback and loadSipDetails know which
        // scheme it was.
        selectedScheme = scheme;
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = url(ApiUrls.DETAILS_API) + "?schemeCode=" + scheme.optString("schid");
        FormRequestFour request = new FormRequestFour(objectRef, this, new FormRequestCallback(2, this), new FormErrorListener(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    /** Loads the allowed scheme's SIP options (FormResponseListener). */
    public void loadSipDetails() {
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Needs selectedScheme to be non-null, as checkScheme leaves it.
        objectRef.element = url(ApiUrls.SIP_DETAILS) + "?schemeCode=" + selectedScheme.optString("schid");
        FormRequestOne request = new FormRequestOne(objectRef, this, new FormResponseListener(this), new FormRequestCallback(0, this));
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    /** The start day (from the frequency's dateList) or the period (from "installments"). */
    public void pickFromList(ArrayList<String> items, boolean date) {
        // The array is kept so the chosen index maps back to its string.
        String[] choices = items.toArray(new String[0]);
        new AlertDialog.Builder(activity).setItems(choices, (dialog, which) -> {
            if (date) {
                // Picking a start day overwrites any specific dates that onDatesChanged wrote,
                // because both share dobValue.
                dobValue = choices[which];
                dobDisplay = choices[which];
                binding.dobInput.setText(dobValue);
                binding.dobDisplay.setText(dobDisplay);
            } else {
                selectedPeriod = choices[which];
                binding.periodInput.setText(selectedPeriod);
            }
        }).show();
    }

    /** The specific dates ticked (FragmentActionCallback kind 7) become the SIP dates. */
    public void onDatesChanged() {
        ArrayList<String> picked = new ArrayList<>();
        for (StringFlagHolder item : dateAdapter.items) {
            if (item.selected) {
                picked.add(item.text);
            }
        }
        // Dates are joined in adapter order, e.g. ticked 5 and 20 give "5,20". Ticking none gives
        // an empty string, which submit rejects.
        dobValue = String.join(",", picked);
        dobDisplay = dobValue;
        binding.dobDisplay.setText(dobDisplay);
    }

    /** The ARN the SIP goes through: the only one, or the one picked. */
    public String selectedArn() {
        // With no ARNs loaded, the order is sent with an empty arnNo.
        if (arnList.isEmpty()) {
            return "";
        }
        // With several ARNs the spinner decides, and a position of -1 (nothing selected) falls
        // back to 0. With one ARN the hidden spinner is ignored.
        int position = arnList.size() > 1 ? Math.max(binding.arnSpinner.getSelectedItemPosition(), 0) : 0;
        return arnList.get(position).optString("arnNo");
    }

    public void submit() {
        // The checks run in order (scheme, amount, date) and stop at the first failure with its
        // own message.
        if (selectedScheme == null) {
            Toast.makeText(activity, getString(R.string.new_purchase_text_select_scheme), Toast.LENGTH_SHORT).show();
            return;
        }
        String amount = binding.amountInput.getText().toString().trim();
        if (amount.isEmpty()) {
            binding.amountInput.setError(getString(R.string.error_empty_amount));
            return;
        }
        if (dobValue.isEmpty()) {
            Toast.makeText(activity, getString(R.string.sip_select_date), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject order = new JSONObject();
        try {
            order.put("arnNo", selectedArn());
            order.put("schid", selectedScheme.optString("schid"));
            order.put("schemeName", selectedScheme.optString("name"));
            order.put("investmentType", investmentType);
            order.put("amount", amount);
            order.put("sourceType", sourceType);
            order.put("frequency", frequency);
            order.put("sipDate", dobValue);
            order.put("installments", selectedPeriod);
            // monthlyDate is added only when the box is ticked; otherwise the key is absent.
            if (binding.monthlyCheckBox.isChecked()) {
                order.put("monthlyDate", binding.monthlyDateInput.getText().toString().trim());
            }
            order.put("selectedUser", AppConstants.getSelectedUser(userSession));
        } catch (Exception ignored) {
        }
        // The loading callback shows the progress dialog while the request runs and dismisses it
        // when the request ends.
        new ApiRequestHelper(activity, userSession).postRequest(url(ApiUrls.SIP_ORDER), order, loading -> {
            if (loading) {
                ProgressDialogHelper.show(activity);
            } else {
                ProgressDialogHelper.dismissSafely();
            }
            return Unit.INSTANCE;
        }, response -> {
            // A reply after detach is dropped, because the dialog needs the child fragment
            // manager.
            if (!isAdded()) {
                return Unit.INSTANCE;
            }
            // A non-zero status shows the server's message and keeps the form as filled, so it can
            // be corrected.
            if (response.optInt("status") != 0) {
                DateUtilsKt.showToast(activity, response.optString("message"));
                return Unit.INSTANCE;
            }
            OrderDialogFragment dialog = OrderDialogFragment.newInstance(response.optString("message"), false);
            // The dialog's action closes the dialog and opens My Orders.
            dialog.onAction = result -> {
                dialog.dismiss();
                startActivity(new android.content.Intent(requireActivity(), MyOrdersActivity.class));
                return null;
            };
            dialog.show(getChildFragmentManager(), "order");
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, userSession, activity, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    /** Shows the names in a spinner. */
    public void fillSpinner(android.widget.Spinner spinner, ArrayList<JSONObject> items, String key) {
        // Names keep the list's order, so a spinner position indexes the same JSONObject in items.
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject item : items) {
            names.add(item.optString(key));
        }
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /** The frequency labels FrequencySelectionListener knows, for the keys the "sip" object holds. */
    public static final String[][] FREQUENCIES = {{"D", "Daily"}, {"BZ", "Business Day"}, {"OW", "Once a Week"}, {"WD", "Specific Dates"},
            {"OM", "Monthly"}, {"Q", "Quarterly"}, {"H", "Half-yearly"}, {"Y", "Yearly"}, {"TW", "Twice a Week"}};

    public void showFrequencies() {
        JSONObject sip = responseJson.optJSONObject("sip");
        ArrayList<String> labels = new ArrayList<>();
        // Labels follow the order of FREQUENCIES, not the reply's order, and keys missing from sip
        // are left out; e.g. a sip holding OM and Q gives Monthly, Quarterly. A missing sip gives
        // an empty spinner.
        for (String[] frequency : FREQUENCIES) {
            JSONArray dates = sip != null ? sip.optJSONArray(frequency[0]) : null;
            if (dates != null) {
                labels.add(frequency[1]);
            }
        }
        // Each options reply replaces the adapter, so labels from an earlier scheme do not remain.
        binding.frequencySpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, labels));
    }
}
