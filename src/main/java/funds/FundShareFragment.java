/*
 * Shares one fund. Attaching stores the context, the activity and the session. The share button
 * reads the fund's scheme id, shows a progress dialog and sends a GET for a short link. The reply
 * goes to ResponseHandler with this fragment, and an error closes the dialog and reports the
 * error.
 */
package funds;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;

import apilog.AppExecutors;
import app.callback.ResponseHandler;
import app.common.SessionRequest;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import logging.ApiLog;
import lorvabex.utils.BaseFragment;
import tasks.ApiLogRunnable;

/**
 * Shares a fund (argument "schid"): the share button asks DEEP_LINKING_SHORT_URL for a short
 * link, which ResponseHandler type 5 opens in ShareDeepLinkActivity.
 */
public class FundShareFragment extends BaseFragment {
    public UserSession session;
    public Activity mActivity;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // mActivity stays null when the context is not an Activity.
        mActivity = context instanceof Activity ? (Activity) context : null;
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_share, container, false);
        view.findViewById(R.id.btnShare).setOnClickListener(v -> requestShortUrl());
        return view;
    }

    private void requestShortUrl() {
        // With no arguments or no "schid", the id is empty and the request still goes out with an
        // empty schid.
        String schemeId = getArguments() == null ? "" : getArguments().getString("schid", "");
        String url = SessionRequest.url(session, ApiUrls.DEEP_LINKING_SHORT_URL) + "?schid=" + schemeId;
        // The dialog opens before sending. Only the error path here closes it; the reply side is
        // left to ResponseHandler.
        ProgressDialogHelper.show(mContext);
        new SessionRequest(Request.Method.GET, url, session, mContext,
                new ResponseHandler(this, 5, url),
                error -> {
                    ProgressDialogHelper.dismissSafely();
                    ApiUtils.handleError(error, session, mContext, "");
                }).send();
    }

    /** Writes one API log entry on the shared executor. */
    public void saveApiLog(String url, String request, String response, String time, String apiType) {
        // Each entry stores the label "Fund Share" with the given url, request, response, time and
        // type.
        ApiLog log = new ApiLog(url, request, response, "Fund Share", time, apiType);
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(mContext, 0, log));
    }
}
