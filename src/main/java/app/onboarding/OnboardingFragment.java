package app.onboarding;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The check before a transaction, shown in the client shell: is the transaction type allowed for
 * the scheme (ProgressStringRequest, ListResponseListener), then which exchange profile does the
 * investor hold (ProfileStringRequest, TransactionResponseListener), which opens the order form
 * (screen 88). Arguments: schemeJson (the scheme, with schemeId and schemeName) or a fact
 * sheet's schemeId and SchemeName, transactionType ("NRP", "SIP", ...) and appid; the whole
 * bundle is handed on.
 * userSession is the same session as mSession, under the name the request listeners read.
 */
public class OnboardingFragment extends BaseFragment {
    public UserSession mSession;
    public UserSession userSession;
    public ClientActivity activity;
    public AppApplication app;
    public Bundle bundle;
    /** result of the profile lookup. */
    public JSONObject iinResponse;
    /** result of the allowed-types check. */
    public JSONObject tranResponse;
    public JSONObject schemeJson;
    public String transactionType = "";
    public String appId = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ClientActivity) context;
        app = (AppApplication) activity.getApplication();
        mSession = UserSession.getInstance(context);
        userSession = mSession;
    }

    /** The context requests and their error handling report to: the hosting activity. */
    public Context getRequestContext() {
        return requireActivity();
    }

    /** The text of a string resource, in this fragment's locale. */
    public String getStringRes(int resId) {
        return getString(resId);
    }

    /** Called as each request's headers are built: the exchange being checked is the session's. */
    public void prepareRequest() {
        AppApplication.exchange = userSession.getExchangeType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments() != null ? getArguments() : new Bundle();
        try {
            schemeJson = new JSONObject(String.valueOf(bundle.getString("schemeJson", "{}")));
            // From a fact sheet: the scheme is its schemeId and SchemeName.
            if (!schemeJson.has("schemeId")) {
                schemeJson.put("schemeId", bundle.getString("schemeId", ""));
                schemeJson.put("schemeName", bundle.getString("SchemeName", ""));
                bundle.putString("schemeJson", schemeJson.toString());
            }
        } catch (Exception e) {
            schemeJson = new JSONObject();
        }
        // A purchase ("NRP") unless the caller names the type.
        transactionType = bundle.getString("transactionType", "NRP");
        appId = bundle.getString("appid", "");
        prepareRequest();
        startCheck();
    }

    /** The first request of the check; the shell's TransactionFragment starts with its own. */
    public void startCheck() {
        checkTransactionType();
    }

    /** Is the transaction type allowed for the scheme (ProgressStringRequest, ListResponseListener)? */
    public void checkTransactionType() {
        if (ApiUtils.isRequestBlocked(activity, userSession)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(activity, null, null, true, false);
        String url = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.SCHEME_DETAILS_PATH
                + "?schemeCode=" + schemeJson.optString("schemeId") + "&investmentType=" + transactionType;
        ProgressStringRequest request = new ProgressStringRequest(this, url, new ListResponseListener(this, dialog), new DismissingErrorListener(this, dialog));
        request.setRetryPolicy(new SessionExpiredRetryPolicy(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    /** The type is allowed: looks up the investor's profile on the exchange (TRANSACTION_PROFILE). */
    public static void proceedToTransaction(OnboardingFragment f, ProgressDialog progressDialog) {
        String url = "https://" + f.userSession.getDomainName() + f.userSession.getHostSuffix() + ApiUrls.TRANSACTION_PROFILE
                + "?exchange=" + AppApplication.exchange + "&schemeId=" + f.schemeJson.optString("schemeId");
        ProfileStringRequest request = new ProfileStringRequest(f, url, new TransactionResponseListener(f, progressDialog), new FetchErrorListener(f));
        request.setRetryPolicy(new SessionExpiredRetryPolicy(f));
        request.setShouldCache(false);
        AppApplication.requestQueue(f.activity).add(request);
    }
}
