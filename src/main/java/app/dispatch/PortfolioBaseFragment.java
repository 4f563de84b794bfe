/*
 * Loads and lists the holdings of one investor. onCreateView sets up the list with an empty
 * adapter and starts loadHoldings. loadHoldings builds the detail URL for the investor picked in
 * PortfolioFragment's static filter and queues a request, whose reply fills the adapter through
 * PortfolioResponseListener. onAttach and onCreateView must set errorTarget, loadingView and
 * adapter before loadHoldings runs, because both it and the reply listener read them.
 * PortfolioFragment calls loadHoldings again each time the holdings tab is picked.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import adapters.PortfolioFdAdapter;
import app.common.AppConstants;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * The portfolio's holdings tab: the holdings of the investor picked in the portfolio's filter
 * (ApiUrls.PORTFOLIO_DETAIL, PortfolioRequest) load behind a shimmer (loadingView); the activity
 * reports errors (errorTarget).
 */
public class PortfolioBaseFragment extends BaseFragment {
    public UserSession session;
    public Activity errorTarget;
    public ShimmerFrameLayout loadingView;
    public PortfolioFdAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept as an Activity for the request queue and for the reply listener's
        // toasts; a host that is not an Activity throws a ClassCastException here.
        errorTarget = (Activity) context;
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio_holdings, container, false);
        loadingView = rootView.findViewById(R.id.shimmerHoldings);
        RecyclerView holdings = rootView.findViewById(R.id.rvHoldings);
        holdings.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With null data the list starts empty and stays so until the reply's rows arrive.
        adapter = new PortfolioFdAdapter(requireActivity(), null);
        holdings.setAdapter(adapter);
        loadHoldings();
        return rootView;
    }

    public void loadHoldings() {
        if (ApiUtils.isRequestBlocked(errorTarget, session)) {
            return;
        }
        // A picked filter supplies its "uid"; with "All" (null) the session's own investor is used
        // instead.
        JSONObject filter = PortfolioFragment.selectedFilter();
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.PORTFOLIO_DETAIL
                + "investorUid=" + (filter != null ? filter.optString("uid") : AppConstants.getInvestorUid(session));
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startShimmer();
        PortfolioRequest request = new PortfolioRequest(this, url, new PortfolioResponseListener(this), new ErrorHandler(this));
        request.setRetryPolicy(new SessionErrorListener(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(errorTarget).add(request);
    }
}
