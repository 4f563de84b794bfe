/*
 * Builds the portfolio screen. onCreateView wires the tab headers and both report menus, shows any
 * cached summary at once, and then asks again for the summary and the investor filter list.
 * onViewCreated attaches the holdings, summary and FD pages as child fragments only once. The
 * summary reply lives in the static AppApplication.portfolioResponse, and the filter list and
 * picked position live in static fields, so they outlive this instance; PortfolioBaseFragment
 * reads them through selectedFilter. A report is either shared as a server-made link or downloaded
 * as a PDF through KtorHelper; the performance report uses the durationType and dates set in its
 * dialog, whose views call back into onClick.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.common.AppConstants;
import app.drawer.SummaryScreen;
import app.family.ResultHandler;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.FileCallback;
import app.net.KtorHelper;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The portfolio (screen 17): current value, purchase value and gain of the selected investor
 * (ApiUrls.GET_PORTFOLIO_SUMMARY, kept in AppApplication.portfolioResponse; failures are told by
 * ResultHandler kind 1), the investor filter (FilterListListener), the report menus
 * (ReportMenuListener: e-mail or share; PerformanceMenuListener: download) and three tabs:
 * holdings (PortfolioBaseFragment), summary (SummaryScreen) and FD (PortfolioSummaryFdFragment,
 * which shows or hides its own tab).
 */
public class PortfolioFragment extends BaseFragment implements View.OnClickListener {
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
    /** Whether the FD tab offers "Add transaction". */
    public boolean canAddTxn;
    /** The tab that last started loading. */
    public int state;
    /**
     * Header views and page containers are paired by index: 0 holdings, 1 summary, 2 FD.
     */
    public View[] tabs;
    public View[] tabContents;
    /**
     * Set in onViewCreated, either to a new page or to the one the child manager kept.
     */
    public PortfolioBaseFragment holdingsFragment;

    /** The performance filter dialog (PerformanceMenuListener) and its views. */
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog filterDialog;
    public LinearLayout customDurationLayout;
    public ImageView closeButton;
    public TextView startDateText;
    public TextView endDateText;
    public RadioGroup durationGroup;
    /** "SI" since inception, "CU" the custom period between the two dates. */
    public String durationType = "SI";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
        errorTarget = context;
        // Null when the host is not a ClientActivity; onFileReady then shows no download dialog.
        clientActivity = context instanceof ClientActivity ? (ClientActivity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio, container, false);
        tvPortfolio = rootView.findViewById(R.id.tvPortfolio);
        filterSpinner = rootView.findViewById(R.id.filterSpinner);
        session = UserSession.getInstance(requireContext());
        tabs = new View[]{rootView.findViewById(R.id.tabHoldings), rootView.findViewById(R.id.tabSummary), rootView.findViewById(R.id.tabFd)};
        tabContents = new View[]{rootView.findViewById(R.id.ptHoldings), rootView.findViewById(R.id.ptSummary), rootView.findViewById(R.id.ptFd)};
        // The index is copied into a final local so the lambda can capture it; each header opens
        // the page with its own index.
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(v -> selectTab(tab));
        }
        // Each tap builds a fresh popup menu, and ReportMenuListener gets this fragment so it can
        // act on the picked item.
        rootView.findViewById(R.id.btnPtReports).setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(requireActivity(), v);
            menu.getMenuInflater().inflate(R.menu.portfolio_report, menu.getMenu());
            menu.setOnMenuItemClickListener(new ReportMenuListener(this));
            menu.show();
        });
        // Works like the reports menu, with PerformanceMenuListener handling the pick.
        rootView.findViewById(R.id.btnPtPerformance).setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(requireActivity(), v);
            menu.getMenuInflater().inflate(R.menu.portfolio_performance, menu.getMenu());
            menu.setOnMenuItemClickListener(new PerformanceMenuListener(this));
            menu.show();
        });
        // A summary cached by an earlier load shows at once; the request below then refreshes it.
        if (!AppApplication.portfolioResponse.isEmpty()) {
            showPortfolio();
        }
        // Both loads run on every view creation, so coming back to the screen refreshes the
        // summary and the filter list.
        loadPortfolio();
        loadFilters();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back from a screen opened over the portfolio, the child manager still holds the three
        // pages and shows them again: replacing them would destroy pages whose replies are due.
        if (getChildFragmentManager().findFragmentById(R.id.ptHoldings) != null) {
            // The kept page is taken back so that selectTab reloads the instance on screen and not
            // a detached one.
            holdingsFragment = (PortfolioBaseFragment) getChildFragmentManager().findFragmentById(R.id.ptHoldings);
            return;
        }
        // On first creation all three pages go into their containers in one transaction.
        holdingsFragment = new PortfolioBaseFragment();
        // commit() runs later, so holdingsFragment is not added yet when this returns; selectTab
        // checks isAdded for this reason.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.ptHoldings, holdingsFragment)
                .replace(R.id.ptSummary, new SummaryScreen())
                .replace(R.id.ptFd, new PortfolioSummaryFdFragment())
                .commit();
    }

    /** Shows tab [tab]'s page; the holdings reload with the filter picked. */
    public void selectTab(int tab) {
        for (int i = 0; i < tabContents.length; i++) {
            tabContents[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
        }
        // Reloads only once the holdings page is attached: before that its loadingView and
        // errorTarget are still null, and loadHoldings would fail on them.
        if (tab == 0 && holdingsFragment.isAdded()) {
            holdingsFragment.loadHoldings();
        }
    }

    /**
     * showTab and hideTab change only the header; the page container keeps the visibility
     * selectTab last gave it.
     */
    public void showTab(int tab) {
        tabs[tab].setVisibility(View.VISIBLE);
    }

    public void hideTab(int tab) {
        tabs[tab].setVisibility(View.GONE);
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The filter picked in filterSpinner, or null for "All". */
    public static JSONObject selectedFilter() {
        // Position 0 is "All". A position p in 1..size maps to filterList[p-1], so p 2 with three
        // filters gives filterList[1]. A position past the end of the list, as after a shorter
        // reply, also gives null.
        int position = selectedFilterPosition;
        return position > 0 && position <= filterList.size() ? filterList.get(position - 1) : null;
    }

    public void loadFilters() {
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.PORTFOLIO_FILTER_LIST
                + "investorUid=" + AppConstants.getInvestorUid(session);
        // No progress is shown and the code callback is ignored; the reply and any error are
        // handed to the dispatch listeners.
        new ApiRequestHelper(requireContext(), session).getRequest(url, loading -> Unit.INSTANCE, response -> {
            new FilterListListener(this).onResponse(response);
            return Unit.INSTANCE;
        }, error -> {
            new ClientErrorListener(this).onErrorResponse(error);
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    public void loadPortfolio() {
        // When ApiUtils.isRequestBlocked reports true, no summary request is sent and the cached
        // text stays.
        if (ApiUtils.isRequestBlocked(requireContext(), session)) {
            return;
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.GET_PORTFOLIO_SUMMARY
                + "?investorUid=" + AppConstants.getInvestorUid(session);
        new ApiRequestHelper(requireContext(), session).getRequest(url, loading -> Unit.INSTANCE, response -> {
            // The reply is cached before the isAdded check, so it is kept even if the fragment has
            // gone, and the next view shows it at once.
            AppApplication.portfolioResponse = response;
            // showPortfolio needs the text view and string resources, which exist only while the
            // fragment is attached.
            if (isAdded()) {
                showPortfolio();
            }
            return Unit.INSTANCE;
        }, new ResultHandler(1, this), code -> Unit.INSTANCE);
    }

    public void showPortfolio() {
        try {
            // A reply without "result" makes optDouble below throw a NullPointerException; the
            // catch swallows it and the previous text stays.
            JSONObject result = new JSONObject(AppApplication.portfolioResponse).optJSONObject("result");
            // Indian English currency format with no fraction digits, so the values show without
            // decimals.
            NumberFormat rupees = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            rupees.setMaximumFractionDigits(0);
            double currentValue = result.optDouble("currentValue");
            double purchaseValue = result.optDouble("purchaseValue");
            // The gain is current minus purchase: 120000 and 100000 give 20000, formatted like the
            // other two. A missing key gives NaN from optDouble.
            tvPortfolio.setText(getString(R.string.txt_portfolio_values, rupees.format(currentValue),
                    rupees.format(purchaseValue), rupees.format(currentValue - purchaseValue)));
        } catch (Exception ignored) {
        }
    }

    /** Asks for a short link to report [type] (ApiUrls.DEEP_LINKING_SHORT_URL) and shares it. */
    public static void shareReport(PortfolioFragment fragment, String type) {
        // Reads the fragment's session and context, which onCreateView and onAttach must already
        // have set.
        UserSession session = fragment.session;
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.DEEP_LINKING_SHORT_URL
                + "?type=" + type + "&investorUid=" + AppConstants.getInvestorUid(session);
        new ApiRequestHelper(fragment.context, session).getRequest(url, loading -> Unit.INSTANCE, response -> {
            try {
                JSONObject json = new JSONObject(response);
                // A non-zero status means the server refused; its message is shown and nothing is
                // shared.
                if (json.optInt("status") != 0) {
                    Toast.makeText(fragment.context, json.optString("message"), Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                }
                // With status 0, the short link in result.url goes into a plain-text send chooser;
                // a missing result throws and is dropped without a message.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, json.optJSONObject("result").optString("url"));
                fragment.startActivity(Intent.createChooser(share, null));
            } catch (Exception ignored) {
            }
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, session, fragment.context, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    public void downloadValuationReport() {
        JSONArray filters = new JSONArray();
        try {
            // The filters go into the query as JSON array text, of the form
            // [{"endDate":…},{"isSummary":true}].
            filters.put(new JSONObject().put("endDate", ApiUtils.getCurrentDate()));
            filters.put(new JSONObject().put("isSummary", true));
        } catch (Exception ignored) {
        }
        downloadReport(ApiUrls.VALUATION_REPORT + "filters=" + filters + "&group=appid&clubTxns=true", "portfolio_valuation");
    }

    /** The performance report for durationType (and, for "CU", the two dates picked). */
    public void downloadPerformanceReport() {
        JSONArray filters = new JSONArray();
        try {
            // For "CU" the two date texts are sent as shown, in the yyyy-MM-dd form that onClick's
            // picker writes; any other type sends only today as the end date.
            if (durationType.equals("CU")) {
                filters.put(new JSONObject().put("startDate", startDateText.getText().toString()));
                filters.put(new JSONObject().put("endDate", endDateText.getText().toString()));
            } else {
                filters.put(new JSONObject().put("endDate", ApiUtils.getCurrentDate()));
            }
        } catch (Exception ignored) {
        }
        downloadReport(ApiUrls.PERFORMANCE_REPORT + "filters=" + filters, "portfolio_performance");
    }

    public void downloadReport(String path, String fileName) {
        // A blocked request stops here, before the progress dialog appears.
        if (ApiUtils.isRequestBlocked(requireActivity(), session)) {
            return;
        }
        // investorUid and selectedUser are appended after the path, whose query part is already
        // open, and ApiUtils.prepareUrl then receives the full URL.
        String url = ApiUtils.prepareUrl(session, "https://" + session.getDomainName() + session.getHostSuffix() + path
                + "&investorUid=" + AppConstants.getInvestorUid(session) + "&selectedUser=" + AppConstants.getSelectedUser(session));
        KtorHelper.requestFile(requireActivity(), session, url, new JSONObject(), fileName, "", new FileCallback() {
            @Override
            public void setLoading(boolean loading) {
                if (loading) {
                    ProgressDialogHelper.showWithMessage(requireActivity(), getString(R.string.txt_downloading_file_please_wait));
                } else {
                    ProgressDialogHelper.dismissSafely();
                }
            }

            @Override
            public void onFileReady(File file, android.net.Uri uri) {
                // The file may arrive after the user has left the screen; with no attached
                // fragment or no ClientActivity host, no dialog is shown.
                if (!isAdded() || clientActivity == null) {
                    return;
                }
                clientActivity.showDownloadDialog(clientActivity, getString(R.string.txt_successfully), getString(R.string.txt_portfolio_report_download_successfully), "pdf", file, uri);
            }
        });
    }

    /** The performance filter dialog's views: apply, close and the two dates. */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Apply closes the dialog before the download starts; the download reads the date texts
        // and durationType as they are at that moment.
        if (id == R.id.apply_btnP) {
            filterDialog.dismiss();
            downloadPerformanceReport();
        } else if (id == R.id.ivClose_performance) {
            filterDialog.dismiss();
        } else if (id == R.id.tvSTartp || id == R.id.tvEndp) {
            TextView dateText = (TextView) view;
            Calendar today = Calendar.getInstance();
            // The picker opens on today. Its month is zero-based, so month + 1 is written: month 0
            // and day 7 end the text in "-01-07".
            new DatePickerDialog(requireActivity(), (picker, year, month, day) ->
                    dateText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
