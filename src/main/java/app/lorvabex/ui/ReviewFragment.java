package app.lorvabex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.net.UserSession;
import databinding.BalanceBinding;
import lorvabex.utils.BaseFragment;

/**
 * The balance of a holding (ApiUrls.GET_BALANCE, ApiResponseHandler kind 14): units and amount in
 * two rows, long/short term or unlocked/locked. Its failed requests go to RefreshErrorListener.
 */
public class ReviewFragment extends BaseFragment {
    public BalanceBinding binding;
    public UserSession userSession;
    public Activity activity;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        userSession = UserSession.getInstance(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BalanceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /** Writes one API log entry on the shared executor. */
    public void logApiCall(String url, String request, String response, String time, String apiName) {
        logging.ApiLog log = new logging.ApiLog(url, request, response, "Balance", time, apiName);
        apilog.AppExecutors.getInstance().executor.execute(new tasks.ApiLogRunnable(mContext, 0, log));
    }
}
