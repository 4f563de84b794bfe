package app.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.ClickDispatcher;
import app.databinding.ArnListBinding;
import app.listeners.RadioCheckedListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.utils.BaseFragment;

/**
 * The schemes that can be bought through the broker's ARNs: the ARN (picker shown only for more
 * than one ARN), a scheme-group filter (a sheet whose Apply is ClickDispatcher kind 12) and the
 * dividend option (RadioCheckedListener kind 4) narrow the list loaded from ApiUrls.SCHEME_LIST_PATH.
 */
public class ArnSelectFragment extends BaseFragment {
    public ViewBinding binding;
    public UserSession session;
    /** The same session; some callbacks read it under this name. */
    public UserSession mSession;
    public Activity mActivity;
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    /** The scheme group picked in the filter sheet, and its id once applied. */
    public JSONObject arn;
    public String arn2 = "";
    /** "G" growth, "DR" dividend reinvestment, "DP" dividend payout. */
    public String dividendType = "G";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        session = UserSession.getInstance(context);
        mSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArnListBinding arnBinding = ArnListBinding.inflate(inflater, container, false);
        binding = arnBinding;
        arnBinding.rgDividend.setOnCheckedChangeListener(new RadioCheckedListener(4, this));
        arnBinding.btnSchemeFilter.setOnClickListener(v -> showSchemeGroupFilter());
        loadArns();
        return arnBinding.getRoot();
    }

    /** Loads the broker's ARNs (ApiUrls.arnListUrl), then the schemes. */
    public void loadArns() {
        if (ApiUtils.isRequestBlocked(mActivity, session)) {
            return;
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.arnListUrl;
        new ApiRequestHelper(mActivity, session).getRequest(url, loading -> Unit.INSTANCE, response -> {
            arnList = new ArrayList<>();
            ArrayList<String> arnNumbers = new ArrayList<>();
            try {
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    arnList.add(data.getJSONObject(i));
                    arnNumbers.add(data.getJSONObject(i).optString("arnNo"));
                }
            } catch (Exception ignored) {
            }
            if (isAdded()) {
                ((ArnListBinding) binding).layoutArn.setVisibility(arnList.size() > 1 ? View.VISIBLE : View.GONE);
                setArnSpinner(arnNumbers);
                refreshList();
            }
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, session, mActivity, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    public void setArnSpinner(List<String> arnNumbers) {
        ((ArnListBinding) binding).arnSpinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, arnNumbers));
    }

    /** Loads the schemes for the ARN, the applied scheme group and the dividend option. */
    public void refreshList() {
        if (ApiUtils.isRequestBlocked(mActivity, session)) {
            return;
        }
        Object arnNo = ((ArnListBinding) binding).arnSpinner.getSelectedItem();
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.SCHEME_LIST_PATH
                + "arnNo=" + (arnNo != null ? arnNo : "") + "&schemeGroupId=" + arn2 + "&dividendType=" + dividendType;
        new ApiRequestHelper(mActivity, session).getRequest(url, loading -> Unit.INSTANCE, response -> {
            schemeList.clear();
            try {
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    schemeList.add(data.getJSONObject(i));
                }
            } catch (Exception ignored) {
            }
            if (isAdded()) {
                refreshSchemeList();
            }
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, session, mActivity, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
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
        ((ArnListBinding) binding).lvSchemes.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
    }

    /** A sheet of the scheme groups in the list; picking one marks it until Apply. */
    public void showSchemeGroupFilter() {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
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
