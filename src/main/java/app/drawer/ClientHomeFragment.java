/*
 * Renders the client home dashboard: portfolio value, one-day change, overall gain and XIRR,
 * insurance totals, quick report shortcuts, calculator and research tiles, and a tabbed holdings
 * chart. Views are inflated once in onCreateView and kept in rootView. Data comes from JSON
 * responses cached in static AppApplication fields, which are either fetched here through
 * KtorHelper or refreshed by the host ClientActivity, and onResume redraws the screen from that
 * cache. showOverallGain calls showPortfolioValues, which ends in applyAmountVisibility, so the
 * persisted hide-amounts preference masks the figures after each redraw. Report downloads may
 * first ask for storage permission, recording pendingAction so onRequestPermissionsResult can
 * resume the same download.
 */
package app.drawer;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.activity.WebViewActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import adapters.CalculatorAdapter;
import adapters.GoalTabAdapter;
import adapters.HorizontalAdapter;
import adapters.QuickReportAdapter;
import app.callbacks.ChartToggleListener;
import app.callbacks.ClickDispatcher;
import app.listeners.DialogDismissClickListener;
import app.listeners2.ResultHandler;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.FileCallback;
import app.net.RequestMethod;
import app.net.KtorHelper;
import app.net.HeaderMode;
import app.net.ProgressDialogHelper;
import app.net.ResultCallback;
import app.net.UserSession;
import app.nominee.ApplyClickListener;
import app.nominee.DateFieldClickListener;
import clicks.ShareClickListener;
import app.common.AppConstants;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.logging.Logger;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meant to be hosted by ClientActivity. onAttach fills clientActivity, session and app only for
 * such a host, and most methods below use those fields without null checks. The fragment
 * implements OnClickListener so that one onClick method dispatches taps from many layout views by
 * their id.
 */
public class ClientHomeFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public LinearLayout insuranceLayout;
    public View specialMessageView;
    public FrameLayout notificationsLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ToggleButton expandToggle;
    public LinearLayout expandLayout;
    public CardView graphCard;
    public CustomViewPager viewPager;
    public TabLayout tabLayout;
    public CardView summaryCard;
    public TextView lifeInsuranceText;
    public TextView otherInsuranceText;
    public HorizontalAdapter horizontalAdapter;
    public CardView goalCard;
    public ImageView eyeIcon;
    public ImageView gainLossIcon;
    public RecyclerView quickReportList;
    public RecyclerView horizontalList;
    public View rootView;
    public UserSession session;
    public TextView oneDayChangeText;
    public TextView overallGainText;
    public TextView overallGainPercentText;
    public TextView assetsText;
    public ClientActivity clientActivity;
    public CustomButton readMoreButton;
    public AppApplication app;
    public ImageView leftIcon;
    public ImageView contactUsIcon;
    public LinearLayout crossLayout;
    public LinearLayout updationLayout;
    /**
     * Set by showPortfolioValues when both the current value and the purchase value are zero, and
     * read by setupTabs to skip building the chart tabs. onResume calls showPortfolioValues before
     * setupTabs, so the flag matches the cached response that is drawn.
     */
    public boolean noHoldings = false;
    /**
     * Period chosen in the performance filter dialog. "SI", which is set each time the dialog
     * opens, makes downloadSummaryReport send only an end date; any other value makes it send the
     * startDate and endDate fields below.
     */
    public String filterPeriod = "";
    public String startDate = "";
    public String endDate = "";
    /**
     * Report name, "ptSummary" or "ptValuation", saved by requestStoragePermission.
     * onRequestPermissionsResult matches it case-insensitively to run that download again once
     * permission is granted.
     */
    public String pendingAction = "";
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. It shows the system prompt for several permissions
     * at once and hands the grant result to ResultHandler.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ResultHandler(27, this)
    );

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // rootView is never cleared in this fragment, so the whole setup below runs only on the
        // first call. Later calls return the same configured view, and fresh data reaches it
        // through onResume and the fetch callbacks.
        if (rootView == null) {
            // Inflate fresh view
            rootView = inflater.inflate(
                    R.layout.frag_home_client3,
                    container,
                    false
            );
            ApiDataBase.getInstance(clientActivity.getApplicationContext());
            new JSONObject();

            horizontalList = rootView.findViewById(R.id.rvOtherInsurance);
            specialMessageView = rootView.findViewById(R.id.content_dashboard_special_message);
            TextView specialMessage = specialMessageView.findViewById(R.id.tv_special_message);
            readMoreButton = specialMessageView.findViewById(R.id.tvReadMore);
            crossLayout = specialMessageView.findViewById(R.id.llCross);
            rootView.findViewById(R.id.ll_profile_not_complete).setOnClickListener(this);
            rootView.findViewById(R.id.btn_continue_home_invest).setOnClickListener(this);

            // The incomplete-profile banner is shown only when the session flag equals "1",
            // ignoring case; any other value, including "0", hides it. Tapping the banner opens
            // profile completion through onClick.
            if (session.getProfileIncomplete().equalsIgnoreCase("1")) {
                rootView.findViewById(R.id.ll_profile_not_complete).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.ll_profile_not_complete)
                        .setOnClickListener(this);
            } else {
                rootView.findViewById(R.id.ll_profile_not_complete)
                        .setVisibility(View.GONE);
            }

            eyeIcon = (ImageView) rootView.findViewById(R.id.ivEye);
            oneDayChangeText = rootView.findViewById(R.id.tvOneDayChange);
            gainLossIcon = rootView.findViewById(R.id.ivGainLoss);
            expandToggle = rootView.findViewById(R.id.tb_expand_collapse_chart);
            expandLayout = rootView.findViewById(R.id.ll_expand_collapse_layout);
            graphCard = rootView.findViewById(R.id.cv_graph);
            viewPager = rootView.findViewById(R.id.viewPager);
            tabLayout = rootView.findViewById(R.id.tabLayout);
            updationLayout = rootView.findViewById(R.id.llUpdation);
            insuranceLayout = rootView.findViewById(R.id.ll_insurance);
            summaryCard = rootView.findViewById(R.id.cvSummary);
            eyeIcon.setOnClickListener(this);

            lifeInsuranceText = (TextView) rootView.findViewById(R.id.tvLifeInsurance);
            otherInsuranceText = (TextView) rootView.findViewById(R.id.tvOtherInsurance);
            leftIcon = rootView.findViewById(R.id.ivLeft);

            contactUsIcon = rootView
                    .findViewById(
                            R.id.iv_contact_us);
            ImageView logo =
                    rootView.findViewById(
                            R.id.ivAppLogo);
            // The bell icon and its container both lead onClick to the same notifications screen
            // (host code 46).
            notificationsLayout = rootView.findViewById(R.id.fl_notifications);
            notificationsLayout.setOnClickListener(this);
            rootView.findViewById(R.id.iv_notification)
                    .setOnClickListener(this);
            // Read more opens WebViewActivity with the toolbar shown. The cross icon hides the
            // whole special-message view, and nothing in this fragment shows it again for the life
            // of the retained view.
            readMoreButton.setOnClickListener(this);
            specialMessageView.findViewById(R.id.ivCross)
                    .setOnClickListener(this);
            crossLayout.setOnClickListener(this);

            TextView goalHeading = rootView.findViewById(R.id.tvGoalHeading);
            TextView goalText = rootView.findViewById(R.id.tvGoal);

            // For this one domain, the goal card's heading and body switch to different string
            // resources; other domains keep the text from the layout.
            if (session.getDomainName().equalsIgnoreCase("examplecapital")) {
                goalHeading.setText(R.string.your_goals_our_solutions);
                goalText.setText(R.string.your_financial_goals);
            }

            swipeRefresh = rootView.findViewById(R.id.swipe_layout);
            // A pull stores the refresh time on the application object, stops the spinner at once
            // and requests both summaries again. Those requests show their own progress dialog, so
            // the pull indicator does not stay on while they load.
            swipeRefresh.setOnRefreshListener(() -> {
                Calendar calendar = Calendar.getInstance();
                app.homeRefreshTime = calendar.getTimeInMillis();
                swipeRefresh.setRefreshing(false); // stop the spinner
                fetchInsuranceSummary();
                fetchPortfolioSummary();

            });
            overallGainText = rootView.findViewById(R.id.tvOverallGain);
            overallGainPercentText = rootView.findViewById(R.id.tvOverallGainInPercentage);
            assetsText = rootView.findViewById(R.id.tvAssets);
            goalCard = rootView.findViewById(R.id.cvGoal);
            // The goal card starts hidden. The feature scan below shows it only when some entry in
            // the feature list's "data" array has the key feature1007.
            rootView.findViewById(R.id.cvGoal).setVisibility(View.GONE);
            // Any nonzero calculator flag shows the calculator section; zero hides it.
            if (session.getCalculatorFlag() != 0) {
                rootView.findViewById(R.id.relCalculatorBody).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.relCalculatorBody).setVisibility(View.GONE);
            }
            goalCard.setOnClickListener(this);

            // The life insurance and general insurance cards open the same host screen (code 21);
            // the general card adds tabName=generalInsurance to the bundle.
            rootView.findViewById(R.id.cvLifeInsurance).setOnClickListener(this);

            rootView.findViewById(R.id.cvGeneral).setOnClickListener(this);
            rootView.findViewById(R.id.tvViewAllCalculators).setOnClickListener(this);
            leftIcon.setOnClickListener(this);
            contactUsIcon.setOnClickListener(this);
            // The tiles, planners and calculators that onClick handles by id.
            int[] tiles = {R.id.ivRefresh, R.id.cl_fund_picks, R.id.cl_top_scheme, R.id.cl_top_sip_scheme, R.id.cl_market_update, R.id.cl_nfo, R.id.cl_latest_nav,
                    R.id.tvSipPlanner, R.id.tvStpPlanner, R.id.tvSwpPlanner, R.id.sip_tenure, R.id.sip_cal, R.id.tvStepUpCal, R.id.tvEmiCal, R.id.cost_cal,
                    R.id.retirement_cal, R.id.education_cal, R.id.marriage_cal, R.id.lumpsum_cal, R.id.rl_additional_sec_container};
            // Every id in tiles must exist in frag_home_client3. findViewById returns null for a
            // missing id, and the setOnClickListener call would then throw.
            for (int tile : tiles) {
                rootView.findViewById(tile).setOnClickListener(this);
            }

            // Feature flags are read from the JSON that ApiUtils.getFeatureJson returns for
            // AppApplication.featureKey. A null or empty string skips the scan.
            String j = ApiUtils.getFeatureJson(session, AppApplication.featureKey);
            if (j != null && !TextUtils.isEmpty(j)) {
                try {
                    JSONObject mainObj = new JSONObject(j);
                    JSONArray dataArray1 = mainObj.optJSONArray("data");
                    // For example, {"data":[{"feature1004":1},{"feature1007":1}]} shows the goal
                    // card, because each element is checked. A malformed string is caught and
                    // leaves the card hidden.
                    for (int i = 0; i < dataArray1.length(); i++) {
                        final JSONObject feature = dataArray1.optJSONObject(i);
                        if (feature.has("feature1007")) {
                            goalCard.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
            String logoURL = session.getLogoUrl();
            // Only the "mint" subdomain hides the notification bell and loads the session's remote
            // logo, using the bundled logo as placeholder and when no logo URL is stored. Other
            // subdomains show the bell and the bundled logo.
            if (getString(R.string.subdomain).equals("mint")) {
                notificationsLayout.setVisibility(View.INVISIBLE);

                if (!logoURL.equals("")) {
                    RequestCreator imageRequest = Picasso.with(getActivity()).load(logoURL);
                    imageRequest.placeholder(R.mipmap.app_logo_secondry);
                    imageRequest.into(logo, null);
                } else {
                    logo.setImageResource(R.mipmap.app_logo_secondry);
                }
            } else {
                notificationsLayout.setVisibility(View.VISIBLE);
                logo.setImageResource(R.mipmap.app_logo_secondry);
            }
            quickReportList =
                    rootView.findViewById(R.id.rvQuickReport);
            // Quick report tiles sit in a four-column grid, and the click lambda below receives
            // the position of the tapped tile.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
            quickReportList
                    .setLayoutManager(layoutManager);
            QuickReportAdapter
                    quickTransactionAlertAdapter = new QuickReportAdapter(
                    getActivity(),
                    position -> {
                        Bundle bundle = new Bundle();
                        // Position 0 downloads the valuation report directly, and position 1 opens
                        // the performance filter dialog. Positions 2 to 5 open host screens by
                        // numeric code, with 3 and 4 both opening code 20. Other positions do
                        // nothing.
                        if (position == 0) {
                            downloadValuationReport();
                        } else if (position == 1) {
                            AlertDialog.Builder builder =
                                    new AlertDialog.Builder(
                                            getActivity());
                            LayoutInflater inflater1 =
                                    (LayoutInflater) getActivity().getSystemService(
                                            Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater1.inflate(R.layout.portfolio_performance_filter,
                                    null);
                            builder.setView(view);
                            AlertDialog dialog_filter = builder.create();
                            final LinearLayout dateLayout =
                                    (LinearLayout) view.findViewById(
                                            R.id.linerCustomDurationp);
                            ImageView imageClose = view.findViewById(R.id.ivClose_performance);

                            // These locals shadow the startDate and endDate String fields. Inside
                            // this lambda, the bare names refer to the TextViews given to the date
                            // listeners, not to the dates that the report reads.
                            final TextView startDate = (TextView) view.findViewById(R.id.tvSTartp);
                            final TextView endDate = (TextView) view.findViewById(R.id.tvEndp);
                            final RadioGroup rdFilter =
                                    (RadioGroup) view.findViewById(R.id.rdGroupP);
                            // Each opening resets the dialog to its first option and filterPeriod
                            // to "SI", so a period picked in an earlier dialog does not carry over
                            // into the next report request.
                            rdFilter.check(R.id.radio0);
                            filterPeriod = "SI";
                            view.findViewById(R.id.apply_btnP)
                                    .setOnClickListener(this);

                            rdFilter.setOnCheckedChangeListener(new PeriodCheckedListener(this, dateLayout, 0));


                            // A view holds only one click listener, so this ApplyClickListener
                            // replaces the fragment's own listener set just above, and it is what
                            // runs when apply is tapped.
                            view.findViewById(R.id.apply_btnP)
                                    .setOnClickListener(new ApplyClickListener(this, 7, dialog_filter));

                            startDate.setOnClickListener(new ClickDispatcher(this, 8, startDate));
                            endDate.setOnClickListener(new DateFieldClickListener(this, 10, endDate));
                            // Besides the close icon, setCancelable(true) also lets the back key
                            // cancel the dialog.
                            imageClose.setOnClickListener(new DialogDismissClickListener(dialog_filter, 3));
                            dialog_filter.setCancelable(true);
                            dialog_filter.show();
                        } else if (position == 2) {
                            bundle = new Bundle();
                            clientActivity.openFragment(17, bundle);
                        } else if (position == 3) {
                            bundle = new Bundle();
                            clientActivity.openFragment(20, bundle);
                        } else if (position == 4) {
                            bundle = new Bundle();
                            clientActivity.openFragment(20, bundle);
                        } else if (position == 5) {
                            clientActivity.openFragment(73, bundle);
                        }
                    });

            quickReportList.setAdapter(quickTransactionAlertAdapter);

            RecyclerView calculatorsList = rootView.findViewById(R.id.rvCalculators);
            // Calculator shortcuts use a three-column grid, and positions 0 to 3 map to calculator
            // codes 7, 8, 6 and 4. These are the same codes onClick uses for the education,
            // marriage, retirement and EMI tiles. Any further position is ignored.
            GridLayoutManager layoutManagerCalculator = new GridLayoutManager(getActivity(), 3);
            calculatorsList.setLayoutManager(layoutManagerCalculator);
            CalculatorAdapter
                    calculatorAdapter = new CalculatorAdapter(
                    getActivity(),
                    position -> {
                        if (position == 0) {
                            clientActivity.openCalculator(7, null);
                        } else if (position == 1) {
                            clientActivity.openCalculator(8, null);
                        } else if (position == 2) {
                            clientActivity.openCalculator(6, null);
                        } else if (position == 3) {
                            clientActivity.openCalculator(4, null);
                        }
                    });
            calculatorsList.setAdapter(calculatorAdapter);
            // Insurance items scroll horizontally, and taps on them go to
            // OtherInsuranceClickListener with this fragment.
            horizontalList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            horizontalAdapter = new HorizontalAdapter(getActivity(), new OtherInsuranceClickListener(this));
            horizontalList.setAdapter(horizontalAdapter);
            // The horizontal insurance strip is hidden when the session yields no insurance items,
            // and it is filled from the same list just below.
            if (AppConstants.getInsuranceItems(session).size() != 0) {
                horizontalList.setVisibility(View.VISIBLE);
            } else {
                horizontalList.setVisibility(View.GONE);
            }
            // Initial data
            horizontalAdapter.setItems(AppConstants.getInsuranceItems(session));
            // Insurance totals are requested only while AppApplication.insuranceSummaryResponse is
            // empty. The request callback stores the body there, so a later view reuses it, while
            // a pull to refresh requests it again anyway.
            if (AppApplication.insuranceSummaryResponse.equals("")) {
                fetchInsuranceSummary();
            }
            // The host highlights its home tab only for logged-in users.
            if (session.isLoggedIn()) {
                clientActivity.setSelectedTab("home");
            }
            // The insurance section stays hidden unless some entry in the "data" array from
            // session.getFeatures() has the key feature1004. A parse failure keeps the section
            // hidden.
            insuranceLayout.setVisibility(View.GONE);
            if (session.getFeatures() != null && !TextUtils.isEmpty(session.getFeatures())) {
                try {
                    String feature = session.getFeatures();
                    JSONObject mainObj = new JSONObject(feature);
                    JSONArray dataArray1 = mainObj.optJSONArray("data");
                    for (int i = 0; i < dataArray1.length(); i++) {
                        final JSONObject temp = dataArray1.optJSONObject(i);
                        if (temp.has("feature1004")) {
                            insuranceLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
            // The gain-since-inception row is shown only when the app settings hold
            // showInvestmentSummary equal to "1", ignoring case. A cached summary is then drawn at
            // once; otherwise it is fetched. Other values make the row invisible while it keeps
            // its space. An exception thrown before the visibility is set leaves the row as the
            // layout defines it.
            try {
                String feature = session.getAppSettings();
                JSONObject mainObj = new JSONObject(feature);
                if (!TextUtils.isEmpty(mainObj.optString("showInvestmentSummary"))
                        && !mainObj.optString("showInvestmentSummary").equalsIgnoreCase("null")
                        && mainObj.optString("showInvestmentSummary").equalsIgnoreCase("1")) {
                    rootView.findViewById(R.id.llGianSinceInception).setVisibility(View.VISIBLE);
                    if (AppApplication.portfolioSummaryResponse.equals("")) {
                        fetchPortfolioSummary();
                    } else {
                        showOverallGain();
                    }
                } else {
                    rootView.findViewById(R.id.llGianSinceInception).setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {

            }
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();


        // Removes any progress dialog that a request started here may still be showing, because
        // the fetch callbacks dismiss it only when loading ends.
        ProgressDialogHelper.dismissSafely();


    }

    @Override
    public final void onResume() {
        super.onResume();
        // On each resume, the fragment tells the host it is the current screen before the header
        // icons and portfolio figures are redrawn.
        clientActivity.setCurrentFragment(this);
        if (session.isLoggedIn()) {
            // Logged-in broker users get the left icon, which onClick maps to onBackPressed,
            // instead of contact us. Other logged-in users and logged-out users see contact us.
            if (session.getUserType().equals("broker")) {
                leftIcon.setVisibility(View.VISIBLE);
                contactUsIcon.setVisibility(View.GONE);
            } else {
                leftIcon.setVisibility(View.GONE);
                contactUsIcon.setVisibility(View.VISIBLE);
            }
        } else {
            leftIcon.setVisibility(View.GONE);
            contactUsIcon.setVisibility(View.VISIBLE);
        }

        if (session.isLoggedIn()) {
            try {
                // With no cached portfolio, the host is asked to reload it. Otherwise the cached
                // response is drawn and then the chart tabs are rebuilt; this order matters
                // because setupTabs reads the noHoldings flag that showPortfolioValues sets.
                // Exceptions here are dropped, and the previous values stay on screen.
                if (AppApplication.portfolioResponse.equals("")) {
                    clientActivity.refreshPortfolio();
                } else {
                    showPortfolioValues();
                    setupTabs();
                }
            } catch (Exception ignored) {

            }
        }
    }

    //    Insurance Details
    public final void fetchInsuranceSummary() {
        // isRequestBlocked can end the call before any URL is built. requireActivity throws if the
        // fragment is detached, so the caller must be attached.
        if (ApiUtils.isRequestBlocked(requireActivity(), session)) {
            return;
        }
        // The query goes straight after the INSURANCE_SUMMARY path, with investorUid, selectedUser
        // and levelNo taken from AppConstants. The whole URL then passes through
        // ApiUtils.prepareUrl before the GET request with after-login headers.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.INSURANCE_SUMMARY + "investorUid=" + AppConstants.getInvestorUid(session) + "&selectedUser=" + AppConstants.getSelectedUser(session) + "&levelNo=" + AppConstants.getLevelNumber(session);


        url = ApiUtils.prepareUrl(session, url);
        KtorHelper.requestCall(requireActivity(), session, url, RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN, new ResultCallback() {
            @Override
            public void setLoading(boolean loading) {
                // true shows the shared progress dialog and false dismisses it, so the dialog
                // covers the whole request.
                if (loading){
                    ProgressDialogHelper.show(requireActivity());
                }else {
                    ProgressDialogHelper.dismissSafely();
                }
            }

            @Override
            public void onFailure(String str) {
                // This callback receives the response body and caches it first, whatever it
                // contains, so onCreateView stops refetching once any body has arrived. Only
                // status 0 updates the two insurance totals, which are read from result.li and
                // result.gi.
                AppApplication.insuranceSummaryResponse = str;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        numberFormat.setMinimumFractionDigits(0);
                        numberFormat.setMaximumFractionDigits(0);
                        // optDouble returns NaN for a missing key, and that NaN is what
                        // setCurrencyText then receives.
                        double lifeInsurance = result.optDouble("li");
                        double otherInsurance = result.optDouble("gi");

                        // fails when the fragment is no longer attached
                        requireActivity();
                        AppConstants.setCurrencyText(lifeInsuranceText, lifeInsurance);
                        requireActivity();
                        AppConstants.setCurrencyText(otherInsuranceText, otherInsurance);

                    }
                } catch (Exception ignored) {

                }
            }
        });

    }


    public final void fetchPortfolioSummary() {
        // Uses the same guards as the insurance request, and level number "1" also returns without
        // any request, so at that level the gain row keeps what it last showed.
        if (ApiUtils.isRequestBlocked(requireActivity(), session)) {
            return;
        }
        if (AppConstants.getLevelNumber(session).equals("1")) {
            return;
        }
        // Same URL shape as the insurance request, but with the PORTFOLIO_SUMMARY path. The
        // response is handled by PortfolioSummaryCallback, which receives this fragment.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.PORTFOLIO_SUMMARY + "investorUid=" + AppConstants.getInvestorUid(session) + "&selectedUser=" + AppConstants.getSelectedUser(session) + "&levelNo=" + AppConstants.getLevelNumber(session);


        url = ApiUtils.prepareUrl(session, url);

        KtorHelper.requestCall(requireActivity(), session, url, RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN, new PortfolioSummaryCallback(this));
    }

    // ------------------------------------------------------
    // Request Storage Permission
    // ------------------------------------------------------
    public final void requestStoragePermission(String fromWhere) {
        // Saved before any check, so onRequestPermissionsResult knows which download to repeat.
        pendingAction = fromWhere;

        String[] permissions = ApiUtils.getStoragePermissions();

        // Check if all permissions are already granted
        boolean allGranted = true;
        // The permission list comes from ApiUtils, and the first permission not granted ends this
        // scan.
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), perm)
                    != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        // When all permissions are already granted, only a log entry is written and no download is
        // resumed here. Both callers check permission themselves before calling, and only on API
        // 29 and below.
        if (allGranted) {
            Logger.INSTANCE.log("DB");
            return;
        }

        // Find which permissions are NOT granted yet
        List<String> toRequest = new ArrayList<>();
        // Only the permissions still missing are requested. For example, with two permissions of
        // which one is granted, the launcher receives an array of one.
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), perm)
                    != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(perm);
            }
        }

        // Launch system permission popup
        if (!toRequest.isEmpty()) {
            permissionLauncher.launch(
                    toRequest.toArray(new String[0]));
        }
    }

    /**
     * Only reads the cached AppApplication.portfolioResponse and never requests data. A status
     * other than 0 changes no figure, and a parse failure is swallowed, but applyAmountVisibility
     * runs in finally, so masking is applied again even then.
     */
    public final void showPortfolioValues() {
        try {
            JSONObject jsonObject = new JSONObject(AppApplication.portfolioResponse);

            if (jsonObject.optInt("status") == 0) {

                noHoldings = false;

                JSONObject result = jsonObject.optJSONObject("result");

                NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                numberFormat.setMinimumFractionDigits(0);
                numberFormat.setMaximumFractionDigits(0);

                // optDouble gives NaN for a missing currentValue, and NaN is not equal to zero, so
                // a response without that key counts as having holdings in the checks below.
                double currentInvestment = result.optDouble("currentValue");
                AppConstants.setAmountText(assetsText, currentInvestment, clientActivity);

                double mfpurchaseValue = result.optDouble("purchaseValue");
                // The invest-now prompt appears only for a complete profile (flag "0") with both
                // current and purchase value at zero. Its message is typed out with a character
                // delay of 100, and the button fades in over 5000 ms.
                if (session.getProfileIncomplete().equalsIgnoreCase("0") && currentInvestment == 0 && mfpurchaseValue == 0) {
                    rootView.findViewById(R.id.cv_invest_now).setVisibility(View.VISIBLE);
                    TypeWriter tv = (TypeWriter) rootView.findViewById(R.id.textView15);
                    tv.setCharacterDelay(100);
                    tv.animateText(getString(R.string.no_current_investments));
                    final int fadeInDuration = 5000;
                    Animation fadeIn = new AlphaAnimation(0, 1);
                    fadeIn.setDuration(fadeInDuration);

                    rootView.findViewById(R.id.btn_home_invest).startAnimation(fadeIn);
                    rootView.findViewById(R.id.btn_home_invest).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.btn_home_invest).setOnClickListener(new HomeInvestClickListener(0));

                } else {
                    rootView.findViewById(R.id.cv_invest_now).setVisibility(View.GONE);
                }
                // Zero current and purchase value sets noHoldings and hides the summary, the chart
                // toggle row and the chart. Any holding restores the chart toggle from the saved
                // state and shows the summary card.
                if (currentInvestment == 0 && mfpurchaseValue == 0) {
                    noHoldings = true;
                    summaryCard.setVisibility(View.GONE);
                    expandLayout.setVisibility(View.GONE);
                    graphCard.setVisibility(View.GONE);
                } else {
                    setupChartToggle();

                    summaryCard.setVisibility(View.VISIBLE);
                }
                // The one-day change is formatted as en-IN currency with no decimals, and the
                // percent with two decimals in the default locale. For example, oneDayChange
                // 1234.6 with changePercent 0.456 gives about "₹1,235 (0.46%)". Zero shows black
                // text with no arrow, a gain shows green with the growth icon, and a loss shows
                // red with the loss icon.
                if (app.showOneDayChange) {
                    double oneDayChange = result.optDouble("oneDayChange");
                    String oneDayChangeStr = numberFormat.format(oneDayChange);

                    String percentageChange = String.format("%.2f", result.optDouble("changePercent")) + "%";

                    if (oneDayChange == 0.0) {
                        gainLossIcon.setVisibility(View.GONE);
                        oneDayChangeText.setVisibility(View.VISIBLE);
                        oneDayChangeText.setText(oneDayChangeStr + " " + "(" + percentageChange + ")");
                        oneDayChangeText.setTextColor(ContextCompat.getColor(clientActivity, R.color.black));

                    } else if (oneDayChange > 0.0) {
                        gainLossIcon.setImageResource(R.mipmap.home3_triangle_growth);
                        gainLossIcon.setVisibility(View.VISIBLE);
                        oneDayChangeText.setVisibility(View.VISIBLE);
                        oneDayChangeText.setText(oneDayChangeStr + " " + "(" + percentageChange + ")");
                        oneDayChangeText.setTextColor(ContextCompat.getColor(clientActivity, R.color.marketGreen));
                    } else {
                        gainLossIcon.setImageResource(R.mipmap.home3_triangle_loss);
                        gainLossIcon.setVisibility(View.VISIBLE);
                        oneDayChangeText.setVisibility(View.VISIBLE);
                        oneDayChangeText.setText(oneDayChangeStr + " " + "(" + percentageChange + ")");
                        oneDayChangeText.setTextColor(ContextCompat.getColor(clientActivity, R.color.red));
                    }
                } else {
                    oneDayChangeText.setVisibility(View.GONE);
                }
                // A true foliosUnderProcess shows updationLayout; a missing key reads as false and
                // hides it.
                if (result.optBoolean("foliosUnderProcess")) {
                    updationLayout.setVisibility(View.VISIBLE);
                } else {
                    updationLayout.setVisibility(View.GONE);
                }
                // Same condition as the first invest-now check. Because a view keeps one click
                // listener, the ShareClickListener set here replaces the HomeInvestClickListener
                // from above whenever the condition holds.
                if (session.getProfileIncomplete().equalsIgnoreCase("0") && currentInvestment == 0 && mfpurchaseValue == 0) {
                    rootView.findViewById(R.id.cv_invest_now).setVisibility(View.VISIBLE);

                    TypeWriter tv = (TypeWriter) rootView.findViewById(R.id.textView15);
                    tv.setCharacterDelay(100);
                    tv.animateText(getString(R.string.no_current_investments));
                    final int fadeInDuration = 5000;
                    Animation fadeIn = new AlphaAnimation(0, 1);
                    fadeIn.setDuration(fadeInDuration);

                    rootView.findViewById(R.id.btn_home_invest).startAnimation(fadeIn);
                    rootView.findViewById(R.id.btn_home_invest).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.btn_home_invest).setOnClickListener(new ShareClickListener(24, this));
                } else {
                    rootView.findViewById(R.id.cv_invest_now).setVisibility(View.GONE);
                }
            }


        } catch (JSONException e) {

        } finally {
            applyAmountVisibility();
        }
    }

    /**
     * Applies persisted visibility state to amount views
     */
    public final void applyAmountVisibility() {
        // Masking reads the "isAmountHideHome3" preference, which defaults to false (shown). When
        // hidden, the amounts become asterisks and the percent and arrow are removed. When shown,
        // only the eye icon and percent visibility change, so the real figures return only when
        // showPortfolioValues or showOverallGain write them again, as setAmountsVisible(true)
        // does.
        if (session.preferences.getBoolean("isAmountHideHome3", false)) {
            eyeIcon.setImageResource(R.mipmap.home3_hide_amount);
            overallGainText.setText("*****");
            oneDayChangeText.setText("*****");
            gainLossIcon.setVisibility(View.GONE);
            overallGainPercentText.setVisibility(View.GONE);
            assetsText.setText("*****");
        } else {
            eyeIcon.setImageResource(R.mipmap.home3_show_amount);
            overallGainPercentText.setVisibility(View.VISIBLE);
        }
    }

    // ------------------------------------------------------
    // Click Listener
    // ------------------------------------------------------
    @Override
    public final void onClick(View v) {
        Intent intent;
        // Branches that navigate inside the host return early. Branches that build an Intent fall
        // through to the single startActivity at the end, and ids with no branch return without
        // doing anything.
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.tvEmiCal) {
            clientActivity.openCalculator(4, null);
            return;
        } else if (v.getId() == R.id.cvLifeInsurance) {
            clientActivity.openFragment(21, bundle);
            return;
        }
        else if (v.getId() == R.id.tvReadMore) {
            // Read more opens WebViewActivity titled "Information" with the toolbar flag set.
            intent = new Intent(clientActivity, WebViewActivity.class);
            intent.putExtra("title", "Information");
            intent.putExtra("isShowToolBar", "yes");
            intent.putExtra("url", "");
        } else if (v.getId() == R.id.cvGeneral) {
            bundle.putString("tabName", "generalInsurance");
            clientActivity.openFragment(21, bundle);
            return;
        } else if (v.getId() == R.id.tvViewAllCalculators) {
            // View all calculators starts CalculatorsActivity with no extras.
            intent = new Intent(clientActivity, CalculatorsActivity.class);
        } else if (v.getId() == R.id.ivLeft) {
            clientActivity.onBackPressed();
            return;
        } else if (v.getId() == R.id.iv_contact_us) {
            clientActivity.openFragment(39, null);
            return;
        } else if (v.getId() == R.id.ivEye) {
            // The eye flips the stored preference with apply(), which writes in the background. It
            // then updates the views at once through setAmountsVisible instead of reading the
            // preference back.
            if (session.preferences.getBoolean("isAmountHideHome3", false)) {
                SharedPreferences.Editor editor = session.preferences.edit();
                editor.putBoolean("isAmountHideHome3", false);
                editor.apply();
                eyeIcon.setImageResource(R.mipmap.home3_show_amount);
                setAmountsVisible(true);
            } else {
                SharedPreferences.Editor editor = session.preferences.edit();
                editor.putBoolean("isAmountHideHome3", true);
                editor.apply();
                eyeIcon.setImageResource(R.mipmap.home3_hide_amount);
                setAmountsVisible(false);
            }
            return;
        } else if (v.getId() == R.id.ivRefresh) {
            // Stores the refresh time, clears the cached portfolio details and asks the host to
            // refresh the portfolio. This branch redraws nothing itself.
            Calendar calendar = Calendar.getInstance();
            app.portfolioRefreshTime = calendar.getTimeInMillis();
            AppApplication.portfolioDetails = "";
            clientActivity.refreshPortfolio();
            return;
        } else if (v.getId() == R.id.cl_top_scheme) {
            // Tile branches check clientActivity first and return when it is null, so a tap
            // arriving while detached starts nothing. Top scheme passes fundPick "no", while fund
            // picks and top SIP pass only their toolbar titles to the same VelvoZoActivity.
            if (clientActivity != null) {
                intent = new Intent(clientActivity, VelvoZoActivity.class);
                intent.putExtra("fundPick", "no");
            } else {
                return;
            }
        } else if (v.getId() == R.id.cl_fund_picks) {
            if (clientActivity != null) {
                intent = new Intent(requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", getString(R.string.txt_fund_pick_name));
            } else {
                return;
            }

        } else if (v.getId() == R.id.cl_top_sip_scheme) {
            if (clientActivity != null) {
                intent = new Intent(requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", getString(R.string.dashboard_top_sip_title));
            } else {
                return;
            }

        } else if (v.getId() == R.id.cl_market_update) {
            if (clientActivity != null) {
                intent = new Intent(clientActivity, MarketUpdateActivity.class);
            } else {
                return;
            }

        } else if (v.getId() == R.id.cl_nfo) {
            if (clientActivity != null) {
                intent = new Intent(clientActivity, NfoActivity.class);
            } else {
                return;
            }

        } else if (v.getId() == R.id.cl_latest_nav) {
            if (clientActivity != null) {
                // NAV opens WebActivity with the nav title, the toolbar shown and the URL from
                // nav_url.
                intent = new Intent(clientActivity, WebActivity.class);
                intent.putExtra("title", getString(R.string.nav));
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", getString(R.string.nav_url));
            } else {
                return;
            }

        } else if (v.getId() == R.id.ivRight) {
            clientActivity.openFragment(62, null);
            return;

        } else if (v.getId() == R.id.cvGoal) {
            clientActivity.openFragment(49, new Bundle());
            return;

        } else if (v.getId() == R.id.ll_profile_not_complete) {
            // The incomplete-profile banner opens profile completion, passing true.
            clientActivity.openProfileCompletion(true);
            return;

        } else if (v.getId() == R.id.ivCross) {
            // Hiding the special message is not stored anywhere, so it lasts only for this
            // retained view.
            specialMessageView.setVisibility(View.GONE);

            return;

        } else if (v.getId() == R.id.iv_notification || v.getId() == R.id.fl_notifications) {
            clientActivity.openFragment(46, null);
            return;

        }   else if (v.getId() == R.id.cost_cal) {
            // Calculator ids map to host codes: cost 5, retirement 6, marriage 8, education 7,
            // lumpsum 10 and EMI 4. The calculator grid in onCreateView uses the same codes for
            // its four items.
            clientActivity.openCalculator(5, null);
            return;

        } else if (v.getId() == R.id.retirement_cal) {
            clientActivity.openCalculator(6, null);
            return;

        } else if (v.getId() == R.id.sip_cal) {
            // The SIP calculator and step-up tiles both open calculator code 3, and they differ
            // only by the comefrom=sipCalculator bundle passed here.
            bundle.putString("comefrom", "sipCalculator");
            clientActivity.openCalculator(3, bundle);
            return;

        } else if (v.getId() == R.id.tvStepUpCal) {

            clientActivity.openCalculator(3, null);
            return;

        } else if (v.getId() == R.id.marriage_cal) {
            clientActivity.openCalculator(8, null);
            return;

        } else if (v.getId() == R.id.education_cal) {
            clientActivity.openCalculator(7, null);
            return;

        } else if (v.getId() == R.id.lumpsum_cal) {
            clientActivity.openCalculator(10, null);
            return;

        } else if (v.getId() == R.id.tvSipPlanner) {
            // The three planner tiles open WebActivity with a fixed title and a URL from string
            // resources. Unlike the NAV tile, they pass no isShowToolBar extra.
            intent = new Intent(clientActivity, WebActivity.class);
            intent.putExtra("title", "SIP Planner");
            intent.putExtra("url", getString(R.string.sip_planner_url));
        } else if (v.getId() == R.id.tvStpPlanner) {
            intent = new Intent(clientActivity, WebActivity.class);
            intent.putExtra("title", "STP Planner");
            intent.putExtra("url", getString(R.string.stp_planner_url));
        } else if (v.getId() == R.id.tvSwpPlanner) {
            intent = new Intent(clientActivity, WebActivity.class);
            intent.putExtra("title", "SWP Planner");
            intent.putExtra("url", getString(R.string.swp_planner_url));
        } else if (v.getId() == R.id.rl_additional_sec_container) {
            // The additional section container opens host code 81.
            clientActivity.openFragment(81, null);
            return;
        } else if (v.getId() == R.id.sip_tenure) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("title", getString(R.string.txt_sip_tenure));
            intent.putExtra("url", getString(R.string.sip_tenure_link));

        } else if (v.getId() == R.id.textView62) {
            // this view has no handler here
            throw null;
        } else if (v.getId() == R.id.textView64) {
            // this view has no handler here
            throw null;
        } else {
            return;
        }

        // Reached only by branches that assigned intent; all other branches returned earlier.
        startActivity(intent);
    }

    public final void downloadSummaryReport() {
        // Storage permission is checked only up to API 29 (Q). When it is missing, the request is
        // recorded as "ptSummary" and this method ends, to be called again from
        // onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(clientActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission("ptSummary");
                return;
            }
        }

        if (ApiUtils.isRequestBlocked(requireActivity(), session)) {
            return;
        }
        String url = "";
        try {
            JSONObject selectedUser = new JSONObject();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            String currentDate = ApiUtils.getCurrentDate();
            JSONArray filterArray = new JSONArray();
            JSONObject dateObject = new JSONObject();
            // "SI" sends [{"endDate": today}], with today from ApiUtils.getCurrentDate(). Any
            // other period sends [{"startDate": startDate, "endDate": endDate}], taking both dates
            // from the fields.
            if (!filterPeriod.equalsIgnoreCase("SI")) {
                dateObject.put("startDate", startDate);
                currentDate = endDate;
            }
            dateObject.put("endDate", currentDate);
            filterArray.put(dateObject);

            // Brokers report on the client held by ApiUtils.getClientObject. Everyone else, logged
            // in or not, uses the session's own uid and levelNo.
            if (session.isLoggedIn()) {
                if (session.getUserType().equals("broker")) {
                    selectedUser.put("uid", ApiUtils.getClientObject(session).optString("uid"));
                    selectedUser.put("levelNo", ApiUtils.getClientObject(session).optString("levelNo"));
                } else {
                    selectedUser.put("uid", session.getUid());
                    selectedUser.put("levelNo", session.getLevelNo());
                }

            } else {
                selectedUser.put("uid", session.getUid());
                selectedUser.put("levelNo", session.getLevelNo());
            }
            // The filter array and the user object are appended as their JSON text, and prepareUrl
            // then processes the whole URL.
            url = "https://" + session.getDomainName() +
                    session.getHostSuffix() +
                    ApiUrls.PERFORMANCE_REPORT +
                    "filters=" + filterArray +
                    "&selectedUser=" + selectedUser;


            url = ApiUtils.prepareUrl(session, url);

        } catch (Exception ignored) {

        }
        KtorHelper.requestFile(requireActivity(), session, url, new JSONObject(), "portfolio_performance_", "", new FileCallback() {
            @Override
            public void setLoading(boolean loading) {
                if (loading) {
                    // While loading, the progress dialog shows a downloading message; it is
                    // dismissed when loading ends.
                    ProgressDialogHelper.showWithMessage(requireActivity(), getString(R.string.txt_downloading_file_please_wait)
                    );
                } else {
                    ProgressDialogHelper.dismissSafely();
                }
            }

            @Override
            public void onFileReady(File file, Uri uri) {
                // The saved file is handed to the host's download dialog as a pdf, with success
                // title and message strings.
                clientActivity.showDownloadDialog(clientActivity, getString(R.string.txt_successfully), getString(R.string.txt_portfolio_report_download_successfully), "pdf", file, Uri.parse(""));
            }
        });
    }

    public final void downloadValuationReport() {
        // Uses the same permission gate as the summary report, but the pending action is recorded
        // as "ptValuation".
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(clientActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission("ptValuation");
                return;
            }
        }

        String url = "";
        try {
            JSONObject selectedUser = new JSONObject();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            String currentDate = ApiUtils.getCurrentDate();
            JSONArray filterArray = new JSONArray();

            // The filter always runs up to today and adds {"isSummary": true}, giving [{"endDate":
            // today}, {"isSummary": true}]. There is no start date, so the dialog's period choice
            // does not apply to this report.
            JSONObject dateObject = new JSONObject();
            dateObject.put("endDate", currentDate);

            JSONObject summaryObject = new JSONObject();
            summaryObject.put("isSummary", true);

            filterArray.put(dateObject);
            filterArray.put(summaryObject);

            String uid;
            String levelNo;

            // Brokers use the selected client's uid and levelNo, and others use the session's. The
            // uid is also sent on its own as investorUid.
            if (session.isLoggedIn() && session.getUserType().equals("broker")) {
                uid = ApiUtils.getClientObject(session).optString("uid");
                levelNo = ApiUtils.getClientObject(session).optString("levelNo");
            } else {
                uid = session.getUid();
                levelNo = session.getLevelNo();
            }

            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelNo);

            // The fixed parameters group=appid and clubTxns=true are part of every valuation
            // request.
            url = "https://" + session.getDomainName() +
                    session.getHostSuffix() +
                    ApiUrls.VALUATION_REPORT + "filters=" +
                    filterArray +
                    "&group=appid" +
                    "&investorUid=" + uid +
                    "&selectedUser=" + selectedUser +
                    "&clubTxns=true";

            url = ApiUtils.prepareUrl(session, url);

        } catch (Exception ignored) {

        }
        KtorHelper.requestFile(requireActivity(), session, url, new JSONObject(), "portfolio_valuation", "", new FileCallback() {
            @Override
            public void setLoading(boolean loading) {
                if (loading) {
                    ProgressDialogHelper.showWithMessage(requireActivity(), getString(R.string.txt_downloading_file_please_wait)
                    );
                } else {
                    ProgressDialogHelper.dismissSafely();
                }
            }

            @Override
            public void onFileReady(File file, Uri uri) {
                clientActivity.showDownloadDialog(clientActivity, getString(R.string.txt_successfully), getString(R.string.txt_portfolio_report_download_successfully), "pdf", file, Uri.parse(""));
            }
        });
    }

    /**
     * Redraws overall gain (netGain) and XIRR from the cached summary response, then redraws the
     * portfolio figures. Because that last call ends in applyAmountVisibility, masked mode hides
     * these new values again. A status other than 0 or any exception changes nothing.
     */
    public final void showOverallGain() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(AppApplication.portfolioSummaryResponse);

            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");

                // netGain and XIRR go through AppConstants helpers with the activity, and missing
                // keys arrive there as NaN.
                double profit = result.optDouble("netGain");
                AppConstants.setAmountText(overallGainText, profit, clientActivity);

                double xirr = result.optDouble("XIRR");
                AppConstants.setPercentText(overallGainPercentText, xirr, clientActivity);

                showPortfolioValues();
            }
        } catch (Exception ignored) {

        }
    }


    /**
     * Fragments need a public no-argument constructor so the system can recreate them from saved
     * state.
     */
    public ClientHomeFragment() {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean result = true;
        // Only request code 11 is inspected: the first denied permission shows a long toast and
        // blocks the resume. Any other code leaves result true, so the pending download runs
        // again. For example, pendingAction "ptValuation" calls downloadValuationReport, which
        // checks the permission again first.
        if (requestCode == 11) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    Toast.makeText(clientActivity, getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
        if (result) {
            if (pendingAction.equalsIgnoreCase("ptSummary")) {
                downloadSummaryReport();
            } else if (pendingAction.equalsIgnoreCase("ptValuation")) {
                downloadValuationReport();
            }

        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Opens a date picker at today's date. Calendar's zero-based month is passed unchanged because
     * DatePickerDialog also expects a zero-based month. The chosen date goes to DatePickedListener
     * along with the target view and the flag.
     */
    public final void showDatePicker(TextView targetView, boolean bool) {
        // Get current date
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create DatePickerDialog
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(clientActivity,
                        new DatePickedListener(this, targetView, bool),
                        year,
                        month,
                        day);

        // Show dialog
        datePickerDialog.show();
    }

    // Setup Chart Toggle
    public final void setupChartToggle() {
        // Shows the expand/collapse row and sets the toggle from the expanded state kept in the
        // session; ChartToggleListener then handles later toggles.
        expandLayout.setVisibility(View.VISIBLE);

        // Restore persisted state
        boolean expanded = session.isChartExpanded();
        expandToggle.setChecked(expanded);
        // The chart card follows the toggle: expanded in the session means the toggle is checked
        // and the card is VISIBLE, while collapsed means GONE.
        graphCard.setVisibility(expandToggle.isChecked() ? View.VISIBLE : View.GONE);
        expandToggle.setOnCheckedChangeListener(new ChartToggleListener(this, 1));
    }


    /**
     * false masks the same views as applyAmountVisibility. true makes the percent and arrow
     * visible and re-renders through showOverallGain; when a status 0 summary is cached, that also
     * redraws the portfolio values, which hides the arrow again for a zero one-day change.
     */
    public final void setAmountsVisible(boolean visible) {
        if (visible) {
            overallGainPercentText.setVisibility(View.VISIBLE);
            gainLossIcon.setVisibility(View.VISIBLE);
            showOverallGain();
        } else {
            overallGainText.setText("*****");
            oneDayChangeText.setText("*****");
            overallGainPercentText.setVisibility(View.GONE);
            gainLossIcon.setVisibility(View.GONE);
            assetsText.setText("*****");
        }
    }

    public final void setupTabs() {
        // With no holdings, the chart stays hidden and no tabs are built. Otherwise five child
        // fragments are created: ProductTabFragment for "tab0" and CategoryTabFragment for "tab1"
        // to "tab4", each told its tab through the "type" argument.
        if (noHoldings) {
            graphCard.setVisibility(View.GONE);
            expandLayout.setVisibility(View.GONE);
        } else {
            setupChartToggle();
            final List<Fragment> fragment_lst =
                    new ArrayList<Fragment>();
            Fragment fragmentProduct = new
                    ProductTabFragment();
            Bundle bundleP = new Bundle();
            bundleP.putString("type", "tab0");
            fragmentProduct.setArguments(bundleP);
            fragment_lst.add(fragmentProduct);
            Fragment fragmentAssert = new
                    CategoryTabFragment();
            bundleP = new Bundle();
            bundleP.putString("type", "tab1");
            fragmentAssert.setArguments(bundleP);
            fragment_lst.add(fragmentAssert);

            Fragment fragmentCategory = new
                    CategoryTabFragment();
            bundleP = new Bundle();
            bundleP.putString("type", "tab2");
            fragmentCategory.setArguments(bundleP);
            fragment_lst.add(fragmentCategory);

            Fragment fragmentInvestor = new
                    CategoryTabFragment();
            bundleP = new Bundle();
            bundleP.putString("type", "tab3");
            fragmentInvestor.setArguments(bundleP);
            fragment_lst.add(fragmentInvestor);

            Fragment fragmentSchemes = new
                    CategoryTabFragment();
            bundleP = new Bundle();
            bundleP.putString("type", "tab4");
            fragmentSchemes.setArguments(bundleP);
            fragment_lst.add(fragmentSchemes);
            // The adapter uses the child fragment manager, so the tab fragments belong to this
            // fragment. The pager and tabs are rebuilt on each resume that has a cached portfolio.
            GoalTabAdapter adapter = new GoalTabAdapter(
                    getChildFragmentManager(),
                    fragment_lst
            );

            viewPager
                    .setAdapter(adapter);

            tabLayout.setupWithViewPager(viewPager);
            // Titles are set by index after setupWithViewPager creates one tab per adapter page,
            // so the list above must keep exactly these five entries in this order. A shorter list
            // makes getTabAt return null, and the setText call then throws.
            tabLayout.getTabAt(0).setText(R.string.product);
            tabLayout.getTabAt(1).setText(R.string.txt_asserts);
            tabLayout.getTabAt(2).setText(R.string.Category);
            tabLayout.getTabAt(3).setText(R.string.Investor);
            tabLayout.getTabAt(4).setText(R.string.txt_funds);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a ClientActivity host fills these fields. The session and the application object
        // are taken from it here, before onCreateView reads them.
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            session = UserSession.getInstance(clientActivity);
            app = (AppApplication) clientActivity.getApplication();
        }
    }
}
