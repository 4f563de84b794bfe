/*
 * Shows SIP mining results below one scheme. onAttach must run first, since onCreateView reads the
 * host activity and session it stores. onCreateView builds the SIP mining URL from the fragment
 * arguments and the session's host, then queues one uncached request. Replies go to
 * LorleVelResponseListener and errors to LorleVelErrorListener, both built on this fragment.
 * bindSummary writes the summary card's four counters, and row taps do nothing.
 */
package app.lorlevel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * Screen 31 of the broker shell: SIP mining below one scheme (arguments schemeId, startDate,
 * endDate, mode, type, fundId), with the same summary card and its rows by SIP count.
 */
public class LorleVelListFragment extends BaseFragment implements SchemeClickListener {
    public RecyclerView recyclerView;
    public List<JSONObject> schemes = new ArrayList<>();
    public JSONObject summary;
    public LorleVelAdapter adapter;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout topCardLayout;
    public LinearLayout noDataLayout;
    public TextView amountText, avgAmountText, investorsText, sipCountText;
    public UserSession session;
    public Activity hostActivity;

    /** Fills the summary card; a missing count shows as "00". */
    public static void bindSummary(LorleVelListFragment fragment, JSONObject summary) {
        if (summary == null) {
            return;
        }
        // %02d pads to two digits: 7 shows as "07", 123 as "123", and 0, which optInt also returns
        // for a missing key, as "00".
        fragment.sipCountText.setText(String.format("%02d", summary.optInt("noOfSIPs")));
        fragment.investorsText.setText(String.format("%02d", summary.optInt("investors")));
        // optLong drops any fraction, so 1500.75 shows as "1500", and a missing or non-numeric
        // value shows "0".
        fragment.amountText.setText(String.valueOf(summary.optLong("amount")));
        fragment.avgAmountText.setText(String.valueOf(summary.optLong("avgAmountPerInvestor")));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity, otherwise it throws
        // ClassCastException.
        hostActivity = (Activity) context;
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sip_mining_scheme, container, false);
        recyclerView = view.findViewById(R.id.recycleView);
        shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        topCardLayout = view.findViewById(R.id.top_card);
        noDataLayout = view.findViewById(R.id.linerNoData);
        amountText = view.findViewById(R.id.amount);
        avgAmountText = view.findViewById(R.id.avg_amount);
        investorsText = view.findViewById(R.id.no_of_sip_investors);
        sipCountText = view.findViewById(R.id.no_of_sip);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Starts with an empty list so the screen has an adapter before any reply arrives.
        adapter = new LorleVelAdapter(new ArrayList<JSONObject>(), hostActivity, "3", this);
        recyclerView.setAdapter(adapter);
        // When requests are blocked, nothing is queued, the shimmer stays as laid out, and the
        // list stays empty.
        if (!ApiUtils.isRequestBlocked(hostActivity, session)) {
            shimmerLayout.setVisibility(View.VISIBLE);
            Bundle args = getArguments();
            // Asks for page 1 with pageSize 1000, so a single request returns at most 1000 rows,
            // ordered by name with orderByDesc=true. A missing argument becomes an empty value in
            // the query.
            String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.SIP_MINING_URL
                    + "currentPage=1&pageSize=1000&orderBy=name&orderByDesc=true&mode=" + args.getString("mode", "")
                    + "&fromDate=" + args.getString("startDate", "") + "&toDate=" + args.getString("endDate", "")
                    + "&txnType=" + args.getString("type", "") + "&groupBy=1003&schemeId=" + args.getString("schemeId", "")
                    + "&fundId=" + args.getString("fundId", "");
            LorleVelRequest request = new LorleVelRequest(this, ApiUtils.prepareUrl(session, url),
                    new LorleVelResponseListener(this), new LorleVelErrorListener(this));
            request.setRetryPolicy(new SessionExpiredListener(this));
            // With caching off, each time the view is created the data is fetched again instead of
            // served from Volley's cache.
            request.setShouldCache(false);
            AppApplication.requestQueue(hostActivity).add(request);
        }
        return view;
    }

    /** The rows below a scheme lead nowhere further. */
    @Override
    public void onSchemeClick(int position) {
    }
}
