package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import apilog.AppExecutors;
import app.click.ViewClickHandler;
import app.databinding.PopularFundsBinding;
import app.net.UserSession;
import logging.ApiLog;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;
import tasks.ApiLogRunnable;

/**
 * The broker's popular funds. A short link received for a fund (ResponseHandler type 4) opens
 * ShareDeepLinkActivity; taps on the title count towards the hidden debug screen
 * (ViewClickHandler 11).
 */
public class PopularFundsFragment extends BaseFragment {
    public PopularFundsBinding binding;
    public UserSession userSession;
    /** The same session as userSession. */
    public UserSession session;
    public BrokerActivity brokerActivity;
    public Activity mActivity;
    public Context mContext;
    public int tapCount;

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
        return binding.getRoot();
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
}
