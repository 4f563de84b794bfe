/*
 * Lets the user pick a scheme for a purchase or SIP and then its ARN and mode. onCreateView reads
 * the investment type and wires the scheme list and the MFSS/CMS mode picker. updateList fills the
 * list from dataList, and a tap on a row passes that scheme to checkScheme, which sends a
 * scheme-details request whose reply goes to SipAllowedTypeResponseListener. loadSchemeDetails
 * then requests the scheme's ARNs and hands a progress dialog to both of its listeners, and
 * showArnList fills the ARN picker. The fields are public so those listener classes can reach
 * them; selectedScheme must be set before updateSchemeViews or loadSchemeDetails runs, since both
 * read it without a null check.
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.logging.Logger;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * The start of a purchase or SIP (argument "investmentType"): the schemes found (dataList) are
 * listed; a picked scheme is checked for the investment type (SipAllowedTypeResponseListener),
 * then its ARNs load (the ARN picker shows only for more than one) and the mode (MFSS or CMS) is
 * chosen (ModeSpinnerListener).
 */
public class FragmentBase extends BaseFragment {
    /**
     * Set in onAttach; every URL built here takes its domain name and host suffix from this
     * session.
     */
    public UserSession session;
    public Activity activity;
    public Context context;
    public String investmentType = "";
    /**
     * Filled from outside and read by updateList; a row's position indexes this list, so it must
     * not change after updateList without another call to updateList.
     */
    public ArrayList<JSONObject> dataList = new ArrayList<>();
    public JSONObject selectedScheme;
    public JSONObject schemeDetails;
    public ArrayList<JSONObject> arnObjects = new ArrayList<>();
    public String selectedMode = "MFSS";
    public TextView tvSchemeName;
    public View arnLayout;
    public Spinner arnSpinner;
    public ListView schemeList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        this.activity = (Activity) context;
        this.session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_start, container, false);
        // With no arguments the type stays an empty string rather than null.
        investmentType = getArguments() != null ? getArguments().getString("investmentType", "") : "";
        tvSchemeName = rootView.findViewById(R.id.tvSchemeName);
        arnLayout = rootView.findViewById(R.id.arnLayout);
        arnSpinner = rootView.findViewById(R.id.arnSpinner);
        schemeList = rootView.findViewById(R.id.lvSchemes);
        Spinner modeSpinner = rootView.findViewById(R.id.modeSpinner);
        // The order is MFSS then CMS, so position 0 matches the default of selectedMode.
        modeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, new String[]{"MFSS", "CMS"}));
        modeSpinner.setOnItemSelectedListener(new ModeSpinnerListener(this));
        // The position indexes dataList directly, which works because updateList adds one name per
        // scheme in dataList order.
        schemeList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> checkScheme(dataList.get(position)));
        return rootView;
    }

    /** Shows the schemes in dataList by name. */
    public void updateList() {
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject scheme : dataList) {
            // optString gives an empty string for a scheme with no name, so no row is skipped and
            // positions stay aligned with dataList.
            names.add(scheme.optString("name"));
        }
        schemeList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }

    /** Asks whether the picked scheme allows the investment type (ApiUrls.SCHEME_DETAILS_PATH). */
    public void checkScheme(JSONObject scheme) {
        // Kept before the block check, so the pick is remembered even when no request is sent.
        selectedScheme = scheme;
        if (ApiUtils.isRequestBlocked(context, session)) {
            return;
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.SCHEME_DETAILS_PATH
                + "?schemeCode=" + scheme.optString("schemeCode");
        FragmentStringRequest request = new FragmentStringRequest(this, url, new SipAllowedTypeResponseListener(this, url), new ErrorListener(this));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        // Caching is off, so each pick asks the server again instead of reusing an earlier reply.
        request.setShouldCache(false);
        AppApplication.requestQueue(context).add(request);
    }

    /** Shows the picked scheme's allowed investment types under its name. */
    public void updateSchemeViews() {
        StringBuilder text = new StringBuilder(selectedScheme.optString("name"));
        // With no details or no allowedInvestmentTypes array, the loop below does nothing and only
        // the name is shown.
        JSONArray types = schemeDetails != null ? schemeDetails.optJSONArray("allowedInvestmentTypes") : null;
        for (int i = 0; types != null && i < types.length(); i++) {
            // The first type starts a new line and the rest follow with commas, e.g. types [SIP,
            // LUMPSUM] give "name", a line break, then "SIP, LUMPSUM".
            text.append(i == 0 ? "\n" : ", ").append(types.optString(i));
        }
        tvSchemeName.setText(text.toString());
    }

    /** Records a call of this screen in the app's log. */
    public static void logApiCall(FragmentBase fragment, String url, String request, String response, String time, String apiName) {
        // The fragment argument is not used; the parts are joined by spaces, with an arrow before
        // the response.
        Logger.log(apiName + " " + time + " " + url + " " + request + " -> " + response);
    }

    /** Shows the ARN numbers in the ARN picker. */
    public static void showArnList(FragmentBase fragment, ArrayList<String> arnNumbers) {
        // Uses the context kept by onAttach, so the fragment must be attached; each call replaces
        // the earlier adapter.
        fragment.arnSpinner.setAdapter(new ArrayAdapter<>(fragment.context, android.R.layout.simple_spinner_dropdown_item, arnNumbers));
    }

    /** Loads the ARNs the picked scheme can be bought through (ApiUrls.arnListUrl). */
    public void loadSchemeDetails() {
        if (ApiUtils.isRequestBlocked(context, session)) {
            return;
        }
        // The dialog is indeterminate, can't be cancelled and has no title or message; nothing in
        // this method dismisses it, so it is handed to both listeners below.
        ProgressDialog dialog = ProgressDialog.show(context, null, null, true, false);
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.arnListUrl
                + "schemeCode=" + selectedScheme.optString("schemeCode");
        ArnPostRequest request = new ArnPostRequest(this, url, new ArnListResponseListener(this, dialog), new ArnErrorListener(this, dialog));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(context).add(request);
    }
}
