/*
 * Robolectric tests of the client home's ways into the portfolio, the fund lists, a goal's tabs
 * and the market update. Each test enters through home, which clears the application session,
 * signs in through PortfolioTest.signedIn and idles for 300 ms. Replies from the rule's server are
 * awaited with FundsTest.waitFor, which polls a condition. Started intents are turned into real
 * activities with Robolectric.buildActivity. The requests recorded by standIn.server() are counted
 * or parsed to check what the app asked for and with which parameters.
 */
package app;

import static app.FundsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dispatch.PortfolioDetailFragment;
import app.dispatch.PortfolioFragment;

import com.google.android.material.tabs.TabLayout;

import com.tvs.allwinfinance.R;

import goals.GoalDetailsFragment;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The client home's ways into the portfolio, the fund lists, a goal's tabs and the market update. */
@RunWith(RobolectricTestRunner.class)
public class HomeFundsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void backFromAnFdRowReturnsToThePortfolioWithItsGain() {
        // Row 2 of the quick-report list opens the portfolio, so the list must have at least three
        // children before the click.
        ClientActivity client = home();
        RecyclerView reports = client.findViewById(R.id.rvQuickReport);
        waitFor(() -> reports.getChildCount() > 2);
        reports.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        // The portfolio figures come in a later reply, so the test waits until the text carries a
        // gain in rupees.
        waitFor(() -> text(client, R.id.tvPortfolio).contains("Gain: \u20b9"));
        assertTrue(text(client, R.id.tvPortfolio), text(client, R.id.tvPortfolio).contains("Current value: \u20b9"));
        RecyclerView fds = client.findViewById(R.id.rvTransactions);
        // Two rows are expected; the FD tab is selected next, so row 0 belongs to that tab's list
        // when it is clicked.
        waitFor(() -> fds.getChildCount() == 2);
        client.findViewById(R.id.tabFd).performClick();
        fds.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PortfolioDetailFragment);

        // The replies to pages that are gone throw on the main thread, outside the test's calls.
        List<Throwable> thrown = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // Until the finally block, every throwable reaching the main thread's handler is collected
        // rather than crashing the run; the old handler is restored even if the wait times out.
        main.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            // Requests made before going back are counted, so the wait needs a fresh fdSummary
            // request after the portfolio is rebuilt, not the one from the first visit.
            int asked = count("/api/fdSummary");
            client.onBackPressed();
            // The list view is looked up again on each poll because going back builds a new view,
            // and the earlier fds reference is detached.
            waitFor(() -> count("/api/fdSummary") > asked && client.findViewById(R.id.rvTransactions) != null
                    && ((RecyclerView) client.findViewById(R.id.rvTransactions)).getChildCount() == 2);
            // Another 500 ms of idling gives late replies for the closed detail page time to
            // arrive and, if they throw, to land in the list.
            long settled = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > settled);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // Comparing with an empty list, rather than checking isEmpty, prints the collected
        // throwables when the test fails.
        assertEquals(new ArrayList<Throwable>(), thrown);
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PortfolioFragment);
        // After returning, the portfolio must show both the CAGR and the gain again, not an empty
        // page.
        assertEquals("7.25%", text(client, R.id.tvCagr));
        assertTrue(text(client, R.id.tvPortfolio).contains("Gain: \u20b9"));
    }

    @Test
    public void topSipListsTheTopSipSchemes() {
        ClientActivity client = home();
        client.findViewById(R.id.cl_top_sip_scheme).performClick();
        Intent open = shadowOf(client).getNextStartedActivity();
        VelvoZoActivity sip = Robolectric.buildActivity(VelvoZoActivity.class, open).setup().get();
        RecyclerView funds = sip.findViewById(R.id.rvReturnFilter);
        // Two top-SIP schemes are expected in the list, in the order the reply gives them.
        waitFor(() -> funds.getChildCount() == 2);
        assertEquals(client.getString(R.string.dashboard_top_sip_title), text(sip, R.id.tvToolbarTitle));
        assertEquals("Example Nifty 50 Index Fund", FundsTest.rowText(funds, 0, 0));
        assertEquals("Example Small Cap Fund", FundsTest.rowText(funds, 1, 0));
    }

    @Test
    public void anAmcsSchemeOpensItsFactSheet() {
        ClientActivity client = home();
        client.findViewById(R.id.cl_top_scheme).performClick();
        VelvoZoActivity top = Robolectric.buildActivity(VelvoZoActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        RecyclerView amcs = top.findViewById(R.id.recycleView);
        // Three AMC rows are expected, and clicking the first loads that AMC's schemes into four
        // tabs.
        waitFor(() -> amcs.getChildCount() == 3);
        amcs.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = top.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 4);
        // The third tab (index 2) is selected, and the first child of its current page is the
        // scheme name that is then clicked.
        tabs.selectTab(tabs.getTabAt(2));
        ViewGroup equity = FundsTest.currentPage(top.findViewById(R.id.pager));
        assertEquals("Example Bluechip Fund", ((TextView) equity.getChildAt(0)).getText().toString());
        equity.getChildAt(0).performClick();
        Intent open = shadowOf(top).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(FactSheetActivity.class.getName(), open.getComponent().getClassName());
        // The fact-sheet intent must carry both the scheme id and the name, under these exact
        // keys.
        assertEquals("SCH201", open.getStringExtra("schemeId"));
        assertEquals("Example Bluechip Fund", open.getStringExtra("SchemeName"));
        FactSheetActivity sheet = Robolectric.buildActivity(FactSheetActivity.class, open).setup().get();
        // The NAV comes in a later reply, so the test waits for it before checking the name and
        // the one-year value.
        waitFor(() -> text(sheet, R.id.tvCurrentNav).contains("48.20"));
        assertEquals("Example Bluechip Fund", text(sheet, R.id.tvSchemeName));
        assertEquals("14.20", text(sheet, R.id.tv1YearValue));
    }

    @Test
    public void theSharesAndBondsTabListsItsOwnType() {
        ClientActivity client = home();
        client.findViewById(R.id.cvGoal).performClick();
        // The goals list is inflated only after the goal card is clicked, so the null check keeps
        // the cast from failing while polling.
        waitFor(() -> client.findViewById(R.id.llNewInvestmentGoal) != null
                && ((ViewGroup) client.findViewById(R.id.llNewInvestmentGoal)).getChildCount() == 1);
        ((ViewGroup) client.findViewById(R.id.llNewInvestmentGoal)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof GoalDetailsFragment);
        TabLayout tabs = client.findViewById(R.id.tabLayout);
        String shares = client.getString(R.string.txt_share_and_bond);
        // Tab 1's label is the txt_share_and_bond string, and the same text is then expected as
        // the request's type filter.
        assertEquals(shares, tabs.getTabAt(1).getText().toString());
        tabs.selectTab(tabs.getTabAt(1));
        ShadowLooper.idleMainLooper();
        ViewPager pager = client.findViewById(R.id.viewPager);
        waitFor(() -> FundsTest.shows(FundsTest.currentPage(pager), "Example Infra Bond 2030"));
        // A fixed scheme and host are put in front of the recorded query only so that Uri can
        // parse it and decode the type parameter.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/urlGoalGetBi")
                && shares.equals(Uri.parse("https://x/?" + r.query).getQueryParameter("type"))));
    }

    @Test
    public void marketUpdateShowsTheBrokersText() {
        ClientActivity client = home();
        client.findViewById(R.id.cl_market_update).performClick();
        Intent open = shadowOf(client).getNextStartedActivity();
        assertEquals(MarketUpdateActivity.class.getName(), open.getComponent().getClassName());
        MarketUpdateActivity update = Robolectric.buildActivity(MarketUpdateActivity.class, open).setup().get();
        // Only the start of the text is checked against the reply's text.
        assertTrue(text(update, R.id.tvMarketUpdate).startsWith("Markets closed higher"));
    }

    private ClientActivity home() {
        // The app's reply caches are static and outlive the previous test.
        ((AppApplication) RuntimeEnvironment.getApplication()).resetSession();
        // The 300 ms idle after signing in lets the home's first replies settle before a test
        // starts clicking.
        ClientActivity client = PortfolioTest.signedIn(standIn);
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        return client;
    }

    private int count(String path) {
        // Counts every recorded request whose path matches exactly; the query string is not part
        // of path.
        return (int) standIn.server().received().stream().filter(r -> r.path.equals(path)).count();
    }

    private static String text(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view reads as an empty string, so polling conditions can run before a
        // fragment's views exist without throwing.
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
