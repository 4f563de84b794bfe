package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import apilog.AppExecutors;
import app.callback.ResponseHandler;
import app.click.ViewClickHandler;
import app.databinding.DashboardBinding;
import app.databinding.PopularFundsBinding;
import app.listeners.ErrorListener;
import app.listeners.JsonResponseListener;
import app.listeners.StringResponseListener;
import app.net.ApiUrls;
import app.net.UserSession;
import dashboard.PopularFundAdapter;
import dashboard.PopularFundHost;
import kotlin.jvm.internal.Ref;
import lorvabex.activity.AppApplication;
import logging.ApiLog;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;
import tasks.ApiLogRunnable;

/**
 * The broker's home: the dashboard figures (ApiUrls.BROKER_DASHBOARD) and the popular funds
 * (ApiUrls.POPULAR_FUNDS). A tapped fund asks for its short link, and the link received
 * (ResponseHandler type 4) opens ShareDeepLinkActivity; taps on the title count towards the hidden
 * debug screen (ViewClickHandler 11). The log-out dialog's Yes is callbacks.ClickDispatcher 0.
 */
public class PopularFundsFragment extends BaseFragment implements PopularFundHost {
    public PopularFundsBinding binding;
    public UserSession userSession;
    /** The same session as userSession. */
    public UserSession session;
    public BrokerActivity brokerActivity;
    public Activity mActivity;
    public Context mContext;
    public int tapCount;
    public PopularFundAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = context instanceof Activity ? (Activity) context : null;
        brokerActivity = context instanceof BrokerActivity ? (BrokerActivity) context : null;
        userSession = UserSession.getInstance(context);
        session = userSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PopularFundsBinding.inflate(inflater, container, false);
        binding.tvTitle.setOnClickListener(new ViewClickHandler(11, this));
        binding.content.tvInvestorName.setText(getString(R.string.txt_welcome, session.getUserName()));
        adapter = new PopularFundAdapter(requireActivity(), this, getResources().getDisplayMetrics().widthPixels);
        binding.content.rvPopularFunds.setLayoutManager(new LinearLayoutManager(mContext));
        binding.content.rvPopularFunds.setAdapter(adapter);
        if (brokerActivity != null) {
            binding.content.quickAccessRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            binding.content.quickAccessRecycler.setAdapter(brokerActivity.toolsAdapter());
        }
        load(ApiUrls.BROKER_DASHBOARD, 1);
        load(ApiUrls.POPULAR_FUNDS, 0);
        return binding.getRoot();
    }

    /** Asks for the dashboard figures (kind 1) or the popular funds (kind 0). */
    private void load(String path, int kind) {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = "https://" + session.getDomainName() + session.getHostSuffix() + path;
        FundsHeaderRequest request = new FundsHeaderRequest(url, this, new JsonResponseListener(this, kind), new ErrorListener(this));
        request.setRetryPolicy(kind == 0 ? new SessionErrorListener(this) : new SessionRetryListener(this));
        AppApplication.requestQueue(mContext).add(request);
    }

    /** Shows the popular funds of a reply {"result":{"data":[...]}}. */
    public void showPopularFunds(String response) {
        JSONObject result = parse(response);
        JSONArray data = result != null ? result.optJSONArray("data") : null;
        ArrayList<JSONObject> funds = new ArrayList<>();
        for (int i = 0; data != null && i < data.length(); i++) {
            funds.add(data.optJSONObject(i));
        }
        adapter.setData("1Year", funds);
    }

    /** Shows the broker's figures of a reply {"result":{amountInvested, noOfClients, noOfSip, sipPerMonth, asOnDate}}. */
    public void showDashboard(String response) {
        JSONObject result = parse(response);
        if (result == null || binding == null) {
            return;
        }
        DashboardBinding content = binding.content;
        content.tvAmountInvested.setText(getString(R.string.txt_amount_invested, result.optString("amountInvested")));
        content.tvNoOfClients.setText(getString(R.string.txt_no_of_clients, result.optString("noOfClients")));
        content.tvNoOfSip.setText(getString(R.string.txt_no_of_sip, result.optString("noOfSip")));
        content.tvSipPerMonth.setText(getString(R.string.txt_sip_per_month, result.optString("sipPerMonth")));
        content.asOndate.setText(getString(R.string.txt_as_on_date, result.optString("asOnDate")));
    }

    /** The "result" of a reply, or null when the reply is no JSON. */
    private static JSONObject parse(String response) {
        try {
            return new JSONObject(response).optJSONObject("result");
        } catch (JSONException e) {
            return null;
        }
    }

    /** A tapped popular fund: asks for its short link (ResponseHandler type 4). */
    @Override
    public void onJsonResult(JSONObject fund) {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.DEEP_LINKING_SHORT_URL
                + "?schemeId=" + fund.optString("schemeId");
        AuthorizedRequest request = new AuthorizedRequest(url, this, new ResponseHandler(this, 4, url.element), new StringResponseListener(this));
        request.setRetryPolicy(new SessionLogoutListener(this));
        AppApplication.requestQueue(mContext).add(request);
    }

    /** Asks whether to log out; Yes ends the session and opens the sign-in start screen. */
    public void showLogoutDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_broker_logout, null);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        ClickDispatcher yes = new ClickDispatcher(this, 0, dialog);
        view.findViewById(R.id.btnLogoutYes).setOnClickListener(v -> {
            ((AppApplication) mActivity.getApplication()).resetSession();
            yes.onClick(v);
            mActivity.finish();
        });
        view.findViewById(R.id.btnLogoutNo).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Opens the share screen on the "shorturl" of the result. */
    public void onShortUrlReceived(JSONObject result) {
        Intent intent = new Intent(mContext, ShareDeepLinkActivity.class);
        intent.putExtra("url", result.optString("shorturl"));
        startActivity(intent);
    }

    /** Writes one API log entry on the shared executor. */
    public void saveApiLog(String url, String request, String response, String time, String apiType) {
        ApiLog log = new ApiLog(url, request, response, "Popular Funds", time, apiType);
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(mContext, 0, log));
    }

    /** Writes one API log entry on the shared executor. */
    public void logApiCall(String url, String request, String response, String time, String apiName) {
        logging.ApiLog log = new logging.ApiLog(url, request, response, "Popular Funds", time, apiName);
        apilog.AppExecutors.getInstance().executor.execute(new tasks.ApiLogRunnable(mContext, 0, log));
    }
}
