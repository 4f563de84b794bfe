package app.account;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.ClickDispatcher;
import app.callback.RequestErrorListener;
import app.callback.ResponseHandler;
import app.listeners2.ErrorResponseListener;
import app.listeners2.ResponseListener;
import databinding.FragmentArnSelectBinding;
import kotlin.jvm.internal.Ref;
import app.listeners.RadioCheckedListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * The schemes that can be bought through the broker's ARNs: the ARN (DetailsRequest, ResponseHandler
 * kind 15; picker shown only for more than one ARN), a scheme-group filter (a sheet whose Apply is
 * ClickDispatcher kind 12) and the dividend option (RadioCheckedListener kind 4) narrow the list
 * loaded from ApiUrls.SCHEME_LIST_PATH (SummaryRequest). A tapped scheme, the amount (its words by
 * AmountTextWatcher) and the payment mode (a NEFT or UPI reference, PaymentModeSelectionListener)
 * go to the cart (ApiUrls.ADD_TO_CART; AddSuccessHandler).
 */
public class ArnSelectFragment extends BaseFragment {
    public ViewBinding binding;
    public UserSession session;
    /** The same session; some callbacks read it under this name. */
    public UserSession mSession;
    public Activity mActivity;
    /** The same activity, under the name the requests read. */
    public Activity activity;
    public JSONObject selectedScheme;
    public static final String[] PAYMENT_MODES = {"Net Banking", "Mandate", "NEFT", "UPI"};
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    /** The scheme group picked in the filter sheet, and its id once applied. */
    public JSONObject arn;
    public String arn2 = "";
    /** "G" growth, "DR" dividend reinvestment, "DP" dividend payout. */
    public String dividendType = "G";
    /** The scheme groups seen while no group was applied, offered in the filter sheet. */
    private final Map<String, JSONObject> schemeGroups = new LinkedHashMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        activity = mActivity;
        session = UserSession.getInstance(context);
        mSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentArnSelectBinding arnBinding = FragmentArnSelectBinding.inflate(inflater, container, false);
        binding = arnBinding;
        arnBinding.rgDividend.setOnCheckedChangeListener(new RadioCheckedListener(4, this));
        arnBinding.btnSchemeFilter.setOnClickListener(v -> showSchemeGroupFilter());
        arnBinding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        arnBinding.paymentModeSpinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, PAYMENT_MODES));
        arnBinding.paymentModeSpinner.setOnItemSelectedListener(new PaymentModeSelectionListener(this));
        arnBinding.lvSchemes.setOnItemClickListener((parent, row, position, id) -> selectedScheme = schemeList.get(position));
        arnBinding.btnAddToCart.setOnClickListener(v -> addToCart());
        loadArns();
        return arnBinding.getRoot();
    }

    public static FragmentArnSelectBinding getBinding(ArnSelectFragment fragment) {
        return (FragmentArnSelectBinding) fragment.binding;
    }

    /** Loads the broker's ARNs (ApiUrls.arnListUrl; ResponseHandler kind 15 fills the picker). */
    public void loadArns() {
        if (ApiUtils.isRequestBlocked(mActivity, session)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(mActivity, null, null, true, false);
        // The schemes are asked for once the ARNs have answered (or failed): the list is the ARN's.
        dialog.setOnDismissListener(shown -> refreshList());
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.arnListUrl;
        DetailsRequest request = new DetailsRequest(objectRef, this, new ResponseHandler(dialog, 15, this), new ErrorResponseListener(this, dialog));
        request.setShouldCache(false);
        AppApplication.requestQueue(mActivity).add(request);
    }

    public void setArnSpinner(List<String> arnNumbers) {
        getBinding(this).arnSpinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, arnNumbers));
    }

    /** The picked ARN, or the only one (the picker is shown only when there are several). */
    public String selectedArn() {
        Object picked = getBinding(this).arnSpinner.getSelectedItem();
        return picked != null ? picked.toString() : arnList.size() == 1 ? arnList.get(0).optString("arnNo") : "";
    }

    /** Loads the schemes for the ARN, the applied scheme group and the dividend option. */
    public void refreshList() {
        if (ApiUtils.isRequestBlocked(mActivity, session)) {
            return;
        }
        Object arnNo = selectedArn();
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.SCHEME_LIST_PATH
                + "arnNo=" + (arnNo != null ? arnNo : "") + (arn2.isEmpty() ? "" : "&schemeGroupId=" + arn2) + "&dividendType=" + dividendType;
        SummaryRequest request = new SummaryRequest(objectRef, this, new ResponseListener(this), new RequestErrorListener(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(mActivity).add(request);
    }

    /** The tapped scheme, amount and payment mode go to the cart (AddSuccessHandler). */
    public void addToCart() {
        if (selectedScheme == null) {
            Toast.makeText(mActivity, getString(R.string.new_purchase_text_select_scheme), Toast.LENGTH_SHORT).show();
            return;
        }
        String amount = getBinding(this).amountInput.getText().toString().trim();
        if (amount.isEmpty()) {
            getBinding(this).amountInput.setError(getString(R.string.error_empty_amount));
            return;
        }
        Object arnNo = selectedArn();
        JSONObject item = new JSONObject();
        try {
            item.put("schid", selectedScheme.optString("schid"));
            item.put("schemeName", selectedScheme.optString("schemeName"));
            item.put("amount", amount);
            item.put("arnNo", arnNo != null ? arnNo.toString() : "");
            item.put("dividendType", dividendType);
            item.put("paymentMode", String.valueOf(getBinding(this).paymentModeSpinner.getSelectedItem()));
            item.put("reference", getBinding(this).referenceInput.getText().toString().trim());
        } catch (Exception ignored) {
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.ADD_TO_CART;
        new ApiRequestHelper(mActivity, session).postRequest(url, item, new ToggleLoadingHandler(this), new AddSuccessHandler(this), new ErrorHandler(this), code -> Unit.INSTANCE);
    }

    /** The dividend option changed. */
    public void refreshSchemes() {
        refreshList();
    }

    /** Shows schemeList by scheme name. */
    public void refreshSchemeList() {
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject scheme : schemeList) {
            names.add(scheme.optString("schemeName"));
        }
        getBinding(this).lvSchemes.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
    }

    /** A sheet of the scheme groups in the list; picking one marks it until Apply. */
    public void showSchemeGroupFilter() {
        Map<String, JSONObject> groups = schemeGroups;
        if (arn2.isEmpty()) {
            groups.clear();
        }
        for (JSONObject scheme : schemeList) {
            JSONObject group = new JSONObject();
            try {
                group.put("schemeGroupId", scheme.optString("schemeGroupId"));
                group.put("name", scheme.optString("schemeGroupName"));
            } catch (Exception ignored) {
            }
            groups.put(scheme.optString("schemeGroupId"), group);
        }
        Dialog sheet = new Dialog(mActivity);
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        for (JSONObject group : groups.values()) {
            RadioButton option = new RadioButton(mActivity);
            option.setText(group.optString("name"));
            option.setOnClickListener(v -> arn = group);
            content.addView(option);
        }
        Button apply = new Button(mActivity);
        apply.setText(R.string.txt_apply);
        apply.setOnClickListener(new ClickDispatcher(this, 12, sheet));
        content.addView(apply);
        sheet.setContentView(content);
        sheet.show();
    }
}
