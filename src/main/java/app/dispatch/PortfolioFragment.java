package app.dispatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.common.AppConstants;
import app.family.ResultHandler;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * The portfolio: current value, purchase value and gain of the selected investor
 * (ApiUrls.GET_PORTFOLIO_SUMMARY, kept in AppApplication.portfolioResponse); failures are told by
 * ResultHandler kind 1.
 */
public class PortfolioFragment extends BaseFragment {
    public UserSession session;
    public TextView tvPortfolio;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio_split, container, false);
        tvPortfolio = rootView.findViewById(R.id.tvPortfolioSplit);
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
