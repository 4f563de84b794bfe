package app.drawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.adapter.SummaryListAdapter;
import app.common.AppConstants;
import app.net.ApiUrls;
import app.net.HeaderMode;
import app.net.KtorHelper;
import app.net.RequestMethod;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The portfolio's summary tab: opening balance, investment, switches, redemptions, dividend, net
 * investment, current value, net gain and XIRR (ApiUrls.PORTFOLIO_SUMMARY, SummaryResponseHandler)
 * of the investor picked in its spinner (the filter list, SpinnerDataHandler); a new pick reloads
 * (SpinnerSelectionListener).
 */
public final class SummaryScreen extends BaseFragment {
    public UserSession session;
    public Spinner spinner;
    public SummaryListAdapter adapter;
    /** The filter list; spinner position i+1 is dataList[i] (position 0 is "All"). */
    public ArrayList dataList = new ArrayList();
    public int selectedPosition;
    /** While set, a spinner pick is only stored. */
    public boolean ignoreSelection;
    /** "sinceInception": no opening balance row. */
    public String period = "sinceInception";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio_summary, container, false);
        session = UserSession.getInstance(requireContext());
        spinner = rootView.findViewById(R.id.summarySpinner);
        RecyclerView list = rootView.findViewById(R.id.rvSummary);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SummaryListAdapter(requireContext());
        list.setAdapter(adapter);
        KtorHelper.requestCall(requireActivity(), session, "https://" + session.getDomainName() + session.getHostSuffix()
                        + ApiUrls.PORTFOLIO_FILTER_LIST + "investorUid=" + AppConstants.getInvestorUid(session),
                RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN, new SpinnerDataHandler(this));
        loadSummary(this);
        return rootView;
    }

    /** Clears the rows until the next reply. */
    public void resetSummary() {
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    public static void loadSummary(SummaryScreen screen) {
        String uid = AppConstants.getInvestorUid(screen.session);
        if (screen.selectedPosition > 0 && screen.selectedPosition <= screen.dataList.size()) {
            uid = ((JSONObject) screen.dataList.get(screen.selectedPosition - 1)).optString("uid");
        }
        String url = "https://" + screen.session.getDomainName() + screen.session.getHostSuffix() + ApiUrls.PORTFOLIO_SUMMARY
                + "investorUid=" + uid + "&period=" + screen.period;
        KtorHelper.requestCall(screen.requireActivity(), screen.session, url, RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN, new SummaryResponseHandler(screen));
    }

    /** Whole rupees with Indian digit grouping, e.g. 1234567.8 as "₹12,34,568". */
    public static String formatValue(double value) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        format.setMaximumFractionDigits(0);
        return format.format(value);
    }
}
