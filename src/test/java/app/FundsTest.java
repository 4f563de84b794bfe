package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.tvs.allwinfinance.R;

import java.util.function.BooleanSupplier;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.WatchListActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.SearchSchemeActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The fund screens: NFO list, fact sheet, fund picks and favourites, search, watch list, fund lists. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Opens the NFO list from the signed-in home, checks each row's Invest and open actions, then
     * the fact sheet's data, period tab, PDF dialog and Invest.
     */
    @Test
    public void nfoRowOpensFactSheetWhoseTabsPdfAndInvestWork() {
        ClientActivity client = clientHome();
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, new Intent(client, NfoActivity.class)).setup().get();
        RecyclerView rows = nfo.findViewById(R.id.rvNfo);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(requested("/api/getNfoSchemeList").query.contains("currentPage=1"));
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        assertEquals("Example Balanced Advantage Fund NFO", ((TextView) first.getChildAt(0)).getText().toString());
        // Child 1 of a row is Invest, which goes to the profile screen with the "nfo" route; child
        // 0 opens the fact sheet with the scheme id.
        first.getChildAt(1).performClick();
        Intent nfoInvest = shadowOf(nfo).getNextStartedActivity();
        assertEquals(NseProfileActivity.class.getName(), nfoInvest.getComponent().getClassName());
        assertEquals("nfo", nfoInvest.getStringExtra("transactionRoute"));
        first.getChildAt(0).performClick();
        Intent open = shadowOf(nfo).getNextStartedActivity();
        assertEquals("NFO101", open.getStringExtra("schemeId"));

        FactSheetActivity sheet = Robolectric.buildActivity(FactSheetActivity.class, open).setup().get();
        // The current NAV and a four-point NAV history both arrive from the server; the chart's
        // entries are kept in a static list on AppApplication.
        waitFor(() -> text(sheet, R.id.tvCurrentNav).contains("12.34") && sheet.getNavHistory().length() == 4);
        assertEquals(4, AppApplication.navChartEntries.size());
        assertEquals("Example Balanced Advantage Fund NFO", text(sheet, R.id.tvSchemeName));
        assertEquals("11.75", text(sheet, R.id.tv1YearValue));
        RecyclerView holdings = sheet.findViewById(R.id.rvHoldings);
        assertEquals(2, holdings.getChildCount());
        assertTrue(((TextView) holdings.getChildAt(0)).getText().toString().contains("Example Bank Ltd"));
        // Choosing the third year tab cuts the chart entries from four to two.
        sheet.findViewById(R.id.tvYearTab3).performClick();
        assertEquals(2, AppApplication.navChartEntries.size());

        sheet.findViewById(R.id.ivDownload).performClick();
        // Download fetches the PDF with the scheme id and shows a dialog titled with the scheme
        // name.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView28) != null);
        assertTrue(requested("/api/clientFactsheetPdf").query.contains("schid=NFO101"));
        AlertDialog pdf = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Example Balanced Advantage Fund NFO", ((TextView) pdf.findViewById(R.id.textView28)).getText().toString());

        sheet.findViewById(R.id.btnInvest).performClick();
        Intent invest = shadowOf(sheet).getNextStartedActivity();
        assertEquals(NseProfileActivity.class.getName(), invest.getComponent().getClassName());
        assertEquals("factsheet", invest.getStringExtra("transactionRoute"));
        assertEquals("NFO101", invest.getStringExtra("schemeId"));
    }


    /**
     * Covers the fund-picks list, opening a fact sheet from it, starring and unstarring
     * favourites, adding a scheme through search, reopening the picks and sorting the watch list.
     */
    @Test
    public void fundPicksStarSearchAndWatchList() {
        ClientActivity client = clientHome();
        client.findViewById(R.id.cl_fund_picks).performClick();
        Intent picks = shadowOf(client).getNextStartedActivity();
        VelvoZoActivity velvo = Robolectric.buildActivity(VelvoZoActivity.class, picks).setup().get();
        RecyclerView funds = velvo.findViewById(R.id.rvReturnFilter);
        waitFor(() -> funds.getChildCount() == 3);
        assertEquals("Example Bluechip Fund", rowText(funds, 0, 0));
        ((ViewGroup) funds.getChildAt(2)).getChildAt(0).performClick();
        FactSheetActivity sheet = Robolectric.buildActivity(FactSheetActivity.class, shadowOf(velvo).getNextStartedActivity()).setup().get();
        waitFor(() -> text(sheet, R.id.tvCurrentNav).contains("16.90"));
        assertEquals("Example Global Innovation Fund", text(sheet, R.id.tvSchemeName));
        assertEquals("21.05", text(sheet, R.id.tv1YearValue));

        velvo.findViewById(R.id.tvManageFundPick).performClick();
        ManageFundPickActivity manage = Robolectric.buildActivity(ManageFundPickActivity.class, shadowOf(velvo).getNextStartedActivity()).setup().get();
        RecyclerView rows = manage.findViewById(R.id.rvFavFund);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Example Flexi Cap Fund", rowText(rows, 0, 0));
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> standIn.server().received().stream().filter(r -> r.path.equals("/api/getTopSchemeData")).count() == 2);
        assertEquals("1", requested("/api/addToFavFund").json().optString("isFav"));
        waitFor(() -> "\u2605".equals(rowText(rows, 0, 1)));
        assertEquals("\u2605", rowText(rows, 0, 1));
        ((ViewGroup) rows.getChildAt(1)).getChildAt(1).performClick();
        waitFor(() -> "\u2605".equals(rowText(rows, 1, 1)));
        ((ViewGroup) rows.getChildAt(1)).getChildAt(1).performClick();
        waitFor(() -> standIn.server().received().stream().filter(r -> r.path.equals("/api/getTopSchemeData")).count() == 4);
        assertEquals("0", requested("/api/addToFavFund").json().optString("isFav"));
        waitFor(() -> "\u2606".equals(rowText(rows, 1, 1)));
        assertEquals("\u2606", rowText(rows, 1, 1));

        manage.findViewById(R.id.tvSearchScheme).performClick();
        // Search is started for a result; the search screen's result is then passed back to the
        // manage screen through that same intent.
        Intent searchIntent = shadowOf(manage).getNextStartedActivityForResult().intent;
        SearchSchemeActivity search = Robolectric.buildActivity(SearchSchemeActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.etSchemeSearch)).setText("axis");
        RecyclerView found = search.findViewById(R.id.rvSchemes);
        waitFor(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        shadowOf(manage).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The scheme picked in search is saved as a favourite, so the latest /api/addToFavFund
        // names SCH401.
        waitFor(() -> "SCH401".equals(requested("/api/addToFavFund").json().optString("schemeid")));

        // Reopening the picks with the first intent shows five rows, with the two favourites last.
        VelvoZoActivity again = Robolectric.buildActivity(VelvoZoActivity.class, picks).setup().get();
        RecyclerView favourites = again.findViewById(R.id.rvReturnFilter);
        waitFor(() -> favourites.getChildCount() == 5);
        assertEquals("Example Flexi Cap Fund", rowText(favourites, 3, 0));
        assertEquals("Example Axis Midcap Fund", rowText(favourites, 4, 0));

        again.findViewById(R.id.tvWatchList).performClick();
        WatchListActivity watch = Robolectric.buildActivity(WatchListActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView watched = watch.findViewById(R.id.rvWatchList);
        waitFor(() -> watched.getChildCount() == 5);
        // Each tap switches the sort order, and the first row changes between two funds.
        watch.findViewById(R.id.tvSortChange).performClick();
        assertTrue(((TextView) watched.getChildAt(0)).getText().toString().startsWith("Example Gold Savings Fund"));
        watch.findViewById(R.id.tvSortChange).performClick();
        assertTrue(((TextView) watched.getChildAt(0)).getText().toString().startsWith("Example Global Innovation Fund"));
    }


    /**
     * With fundPick "no" the screen lists fund houses; the search text filters them, and opening
     * one loads its schemes split into four tabs by category.
     */
    @Test
    public void fundListFiltersByTextAndTabsSplitTheSchemes() {
        ClientActivity client = clientHome();
        VelvoZoActivity top = Robolectric.buildActivity(VelvoZoActivity.class, new Intent(client, VelvoZoActivity.class).putExtra("fundPick", "no")).setup().get();
        RecyclerView funds = top.findViewById(R.id.recycleView);
        waitFor(() -> funds.getChildCount() == 3);
        top.findViewById(R.id.titleView).performClick();
        ((SearchView) top.findViewById(R.id.searchView)).setQuery("example", false);
        // The filter applies straight away: "example" leaves two of the three rows.
        assertEquals(2, funds.getChildCount());
        assertEquals("Example Mutual Fund", ((TextView) funds.getChildAt(0)).getText().toString());

        funds.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = top.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 4);
        // Opening a fund house requests its schemes by name; tab 0 holds one scheme and tab 2 two.
        assertTrue(requested("/api/amcSchemeList").query.contains("fundName=Example"));
        ViewPager pager = top.findViewById(R.id.pager);
        assertEquals("Hybrid", tabs.getTabAt(0).getText().toString());
        assertEquals(1, currentPage(pager).getChildCount());
        tabs.selectTab(tabs.getTabAt(2));
        assertEquals("Equity", tabs.getTabAt(2).getText().toString());
        assertEquals(2, currentPage(pager).getChildCount());
        assertEquals("Example Bluechip Fund", ((TextView) currentPage(pager).getChildAt(0)).getText().toString());
    }


    /**
     * A query with no match empties the list and shows the no-data text somewhere in the screen's
     * content.
     */
    @Test
    public void fundSearchWithoutMatchEmptiesTheListAndSaysSo() {
        ClientActivity client = clientHome();
        VelvoZoActivity top = Robolectric.buildActivity(VelvoZoActivity.class, new Intent(client, VelvoZoActivity.class).putExtra("fundPick", "no")).setup().get();
        RecyclerView funds = top.findViewById(R.id.recycleView);
        waitFor(() -> funds.getChildCount() == 3);
        ((SearchView) top.findViewById(R.id.searchView)).setQuery("zzz", false);
        assertEquals(0, funds.getChildCount());
        assertTrue(shows(top.findViewById(android.R.id.content), top.getString(R.string.no_data_available)));
    }

    /**
     * Signed out, the fact sheet uses /api/schemeFactsheet, and Invest shows a sign-in prompt and
     * starts nothing.
     */
    @Test
    public void signedOutFactSheetUsesPublicRoutesAndInvestAsksToSignIn() {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        // Continuing from the domain screen stores the domain the later screens call; the started
        // intent is only waited for.
        StartFlowTest.awaitStarted(domain);
        Intent open = new Intent(domain, FactSheetActivity.class).putExtra("schemeId", "NFO102").putExtra("SchemeName", "Example Nifty Index Fund NFO");
        FactSheetActivity sheet = Robolectric.buildActivity(FactSheetActivity.class, open).setup().get();
        waitFor(() -> text(sheet, R.id.tvCurrentNav).contains("10.02"));
        assertTrue(requested("/api/schemeFactsheet").query.contains("schemeId=NFO102"));
        sheet.findViewById(R.id.btnInvest).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(sheet.getString(R.string.login), ((TextView) prompt.findViewById(R.id.textView36)).getText().toString());
        assertEquals(null, shadowOf(sheet).getNextStartedActivity());
    }



    /**
     * Signed out, the NFO list uses /api/schemeList, and a row's Invest shows a sign-in prompt and
     * starts nothing.
     */
    @Test
    public void signedOutNfoListUsesPublicPathAndInvestAsksToSignIn() {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        StartFlowTest.awaitStarted(domain);
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, new Intent(domain, NfoActivity.class)).setup().get();
        RecyclerView rows = nfo.findViewById(R.id.rvNfo);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(requested("/api/schemeList").query.contains("currentPage=1"));
        ((ViewGroup) rows.getChildAt(1)).getChildAt(1).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(nfo.getString(R.string.login), ((TextView) prompt.findViewById(R.id.textView36)).getText().toString());
        assertEquals(null, shadowOf(nfo).getNextStartedActivity());
    }

    /**
     * Searches depth first: true on the first TextView whose text equals text, checking a view
     * before its children.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first visible child of the pager; fails if none is visible.
     */
    static ViewGroup currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) return (ViewGroup) pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /**
     * The text of child number child in row number row, both assumed to be TextViews.
     */
    static String rowText(RecyclerView list, int row, int child) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(child)).getText().toString();
    }

    ClientActivity clientHome() {
        return StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
    }

    /**
     * Keeps the last match, so after repeated calls it returns the newest request; fails when
     * there is none.
     */
    StandInServer.Received requested(String path) {
        StandInServer.Received last = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) last = r;
        }
        assertNotNull("no request to " + path, last);
        return last;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks the condition, then up to ten seconds of idling the main looper and sleeping 20 ms
     * between checks; a last check decides pass or "timed out".
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
