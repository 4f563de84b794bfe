package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.common.AppConstants;
import app.family.ResultHandler;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The portfolio: current value, purchase value and gain of the selected investor
 * (ApiUrls.GET_PORTFOLIO_SUMMARY, kept in AppApplication.portfolioResponse); failures are told by
 * ResultHandler kind 1.
 */
public class PortfolioFragment extends BaseFragment {
    public static final String TAG = "PortfolioFragment";
    /** The filters of the last filter-list reply; spinner item i+1 is filterList[i] (item 0 is "All"). */
    public static ArrayList<JSONObject> filterList = new ArrayList<>();
    /** The spinner position last picked, shared by every PortfolioFragment. */
    public static int selectedFilterPosition;

    public UserSession session;
    public TextView tvPortfolio;
    public Spinner filterSpinner;
    public Context context;
    public Activity activity;
    /** Where request errors are told (the hosting activity). */
    public Context errorTarget;
    public ClientActivity clientActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
        errorTarget = context;
        clientActivity = context instanceof ClientActivity ? (ClientActivity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio_split, container, false);
        tvPortfolio = rootView.findViewById(R.id.tvPortfolioSplit);
        filterSpinner = rootView.findViewById(R.id.filterSpinner);
        session = UserSession.getInstance(requireContext());
        if (!AppApplication.portfolioResponse.isEmpty()) {
            showPortfolio();
        }
        loadPortfolio();
        return rootView;
    }

    public void loadPortfolio() {
        if (ApiUtils.isRequestBlocked(requireContext(), session)) {
            return;
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.GET_PORTFOLIO_SUMMARY
                + "?investorUid=" + AppConstants.getInvestorUid(session);
        new ApiRequestHelper(requireContext(), session).getRequest(url, loading -> Unit.INSTANCE, response -> {
            AppApplication.portfolioResponse = response;
            if (isAdded()) {
                showPortfolio();
            }
            return Unit.INSTANCE;
        }, new ResultHandler(1, this), code -> Unit.INSTANCE);
    }

    public void showPortfolio() {
        try {
            JSONObject result = new JSONObject(AppApplication.portfolioResponse).optJSONObject("result");
            tvPortfolio.setText(getString(R.string.txt_portfolio_values, result.optString("currentValue"),
                    result.optString("purchaseValue"), result.optString("netGain")));
        } catch (Exception ignored) {
        }
    }
}
