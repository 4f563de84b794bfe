/*
 * Shows one scheme's SIP totals and a list of its rows for the date range, mode, type and fund
 * given in the fragment arguments. onAttach must run first to set the host activity and session.
 * onCreateView then inflates the layout, starts a loading placeholder and queues one GET request
 * whose listeners receive this fragment. Those listeners fill schemes and summary and call
 * showSummary. A tap on a row comes back through onSchemeClick, which opens another screen with
 * the same filters plus the scheme id.
 */
package app.lorlevel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

import app.common.AppConstants;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LorleVelFragment extends BaseFragment implements SchemeClickListener {

    public RecyclerView recyclerView;
    /**
     * Null until a response arrives. onSchemeClick indexes it by adapter position, so its order
     * must match the adapter's list.
     */
    public List<JSONObject> schemes;
    public LorleVelAdapter adapter;
    public TextView amountText, avgAmountText;
    public TextView investorsText;
    public TextView sipCountText;
    public LinearLayout topCardLayout;
    public TextView schemeNameView;
    public JSONObject summary;
    /**
     * Copied from the arguments in onCreateView and passed on unchanged by onSchemeClick.
     */
    public String startDate, endDate, mode, type, fundId, schemeName;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout fullScreenShedow;

    public LinearLayout noDaTaLayout;
    public RelativeLayout singleShedow;
    public BrokerActivity activity;

    public UserSession session;

    public LorleVelFragment() {
    }

    /**
     * Static, so response code can fill the top card of any instance, and summary must be
     * non-null. A missing count key gives 0, shown as "00". The %02d format only pads: 7 becomes
     * "07", while 123 stays "123".
     */
    public static void showSummary(LorleVelFragment fragment, JSONObject summary) {
        fragment.topCardLayout.setVisibility(View.VISIBLE);
        fragment.schemeNameView.setVisibility(View.VISIBLE);
        fragment.schemeNameView.setText(fragment.schemeName);
        int sipCount = summary.optInt("noOfSIPs");
        int investorCount = summary.optInt("investors");
        fragment.sipCountText.setText(String.format("%02d", sipCount));
        fragment.investorsText.setText(String.format("%02d", investorCount));
        // Indian English locale with no fraction digits, so an amount of 1500.6 is rounded to a
        // whole 1,501 after the currency sign.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        currencyFormat.setMinimumFractionDigits(0);
        currencyFormat.setMaximumFractionDigits(0);
        double amount = summary.optDouble("amount");
        double avgAmount = summary.optDouble("avgAmountPerInvestor");
        fragment.amountText.setText("" + currencyFormat.format(amount));
        fragment.avgAmountText.setText("" + currencyFormat.format(avgAmount));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sip_mining_scheme, container, false);

        // activity is only set by onAttach when the host is a BrokerActivity, so it may be null
        // here.
        if (activity != null) {
            activity.setCurrentFragment(this);
        }

        // The toolbar is looked up in the child fragment manager after inflation. When it is
        // absent, the title is simply not set.
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setUpToolBar(getString(R.string.txt_sip_mining), true, false, false, false);
        }


        recyclerView = view.findViewById(R.id.recycleView);
        shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        fullScreenShedow = view.findViewById(R.id.fullScreenShedow);
        singleShedow = view.findViewById(R.id.singleShedow);

        recyclerView.setNestedScrollingEnabled(true);
        noDaTaLayout = view.findViewById(R.id.linerNoData);

        getActivity();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(manager);
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        adapter = new LorleVelAdapter(new ArrayList<JSONObject>(), getContext(), "2", this);
        recyclerView.setAdapter(adapter);

        amountText = view.findViewById(R.id.amount);
        avgAmountText = view.findViewById(R.id.avg_amount);
        investorsText = view.findViewById(R.id.no_of_sip_investors);
        sipCountText = view.findViewById(R.id.no_of_sip);
        topCardLayout = view.findViewById(R.id.top_card);
        schemeNameView = view.findViewById(R.id.schemeName);

        String url = "";
        final Context context1 = requireActivity();
        // When this check returns true, no request is made and the placeholder never starts, so
        // the views keep their layout defaults.
        boolean networkStatus = ApiUtils.isRequestBlocked(context1, session);
        if (!networkStatus) {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            topCardLayout.setVisibility(View.GONE);
            singleShedow.setVisibility(View.GONE);
            fullScreenShedow.setVisibility(View.VISIBLE);

            try {
                JSONObject json = new JSONObject();
                json.put("componentName", "lorleVel");
                JSONObject parent = new JSONObject();
                Bundle bundle = getArguments();
                // Each key missing from the arguments becomes an empty string, so it is sent as an
                // empty query value instead of being left out.
                startDate = bundle.getString("startDate", "");
                mode = bundle.getString("mode", "");
                endDate = bundle.getString("endDate", "");
                type = bundle.getString("type", "");
                fundId = bundle.getString("fundId", "");
                schemeName = bundle.getString("name", "");

                JSONArray dateRange = new JSONArray();
                JSONObject childFromObject = new JSONObject();
                childFromObject.put("fromDate", startDate);
                dateRange.put(childFromObject);

                JSONObject toDateRange = new JSONObject();
                toDateRange.put("toDate", endDate);
                dateRange.put(toDateRange);

                JSONObject fund = new JSONObject();
                JSONArray filters = new JSONArray();
                fund.put("fundid", fundId);
                filters.put(fund);

                // Query values are joined without encoding. The filters array is appended as its
                // JSON text, for example [{"fundid":"12"}] for fund id 12. Paging is fixed at page
                // 1 with 1000 rows.
                url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.SIP_MINING_URL
                        + "currentPage=1&pageSize=1000&orderBy=name&orderByDesc=true&mode=" + mode
                        + "&fromDate=" + startDate + "&toDate=" + endDate + "&txnType=" + type
                        + "&groupBy=1002&filters=" + filters;
                url = ApiUtils.prepareUrl(session, url);
            } catch (Exception e) {
                // the request is still sent with whatever URL was built so far
            }

            SchemeResponseListener listener = new SchemeResponseListener(this);
            SchemeErrorListener errorListener = new SchemeErrorListener(this);

            // The listeners and flags are set before queue.add, so they are in place when the
            // request runs.
            com.android.volley.Request request = new SchemeRequest(this, url, listener, errorListener);
            // This retry policy raises the session-expired dialog on a 401 and then rethrows, so a
            // failed request is never retried.
            request.setRetryPolicy(new LorleVelSessionExpiredListener(this));
            // With caching off, reopening the screen always goes to the network instead of
            // Volley's cache.
            request.setShouldCache(false);

            AppApplication.requestQueue(getActivity()).add(request);

        }

        return view;
    }

    @Override
    public final void onAttach(Context context1) {
        super.onAttach(context1);
        // For any other host, activity and session stay null. onCreateView then passes a null
        // session to ApiUtils, and onSchemeClick relies on activity being set.
        if (context1 instanceof BrokerActivity) {
            activity = (BrokerActivity) context1;
            session = UserSession.getInstance(activity);
            final AppApplication application = (AppApplication) activity.getApplication();
            session = UserSession.getInstance(activity);
        }
    }

    @Override
    public final void onSchemeClick(int position) {
        // position comes from the adapter and must fall within schemes, which a response has
        // already filled.
        JSONObject scheme = schemes.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("schemeId", AppConstants.getSchemeId(scheme));
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("mode", mode);
        bundle.putString("type", type);
        bundle.putString("fundId", fundId);
        // The new screen gets the same date range, mode, type and fund, so it shows the chosen
        // scheme under the same filters.
        activity.openFragment(31, bundle);

    }
}
