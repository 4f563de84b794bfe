/*
 * Opens the client portfolio screen (fragment 17) after signing in as client1 and checks it
 * against the StandInRule server. The tests cover holdings, the summary list, the investor filter
 * that refetches holdings, the FD tab and its detail fragment, and the report and performance
 * popup menus that e-mail, share or download reports. Every test starts from portfolio(), which
 * signs in, opens the fragment and idles, then uses StartFlowTest.waitFor to poll list sizes,
 * toasts or dialogs while replies arrive. Requests are checked through the server's received list
 * by path and query, and rows() flattens a list into newline-joined text for contains checks.
 */
package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.PortfolioDetailFragment;
import app.net.UserSession;

import com.tvs.allwinfinance.R;


import lorvabex.client.activity.ClientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The portfolio (screen 17 of the client home's quick reports): holdings, filter, summary, FD tab, reports. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void holdingsAndSummaryShowAndTheFilterChangesTheHoldings() {
        ClientActivity client = portfolio();
        RecyclerView holdings = client.findViewById(R.id.rvHoldings);
        // The default filter yields two holdings rows, and the wait covers both binding.
        waitFor(() -> holdings.getChildCount() == 2);
        assertTrue(rows(holdings).contains("Bluechip Equity Fund"));
        client.findViewById(R.id.tabSummary).performClick();
        assertEquals(View.VISIBLE, client.findViewById(R.id.ptSummary).getVisibility());
        RecyclerView summary = client.findViewById(R.id.rvSummary);
        // The summary's nine rows come from a reply; rows(summary) is passed as the assert message
        // so a failure prints what was shown.
        waitFor(() -> summary.getChildCount() == 9);
        assertTrue(rows(summary), rows(summary).contains("I XIRR (%): 12.34"));
        // Amounts show with a rupee sign, thousands grouping and no decimal part.
        assertTrue(rows(summary), rows(summary).contains("H Net gain (G-F): ₹234,568"));

        Spinner filter = client.findViewById(R.id.filterSpinner);
        // The filter adapter is filled from a reply, so selecting before its three entries exist
        // would fail.
        waitFor(() -> filter.getAdapter() != null && filter.getAdapter().getCount() == 3);
        // Position 2 picks the investor whose holdings are refetched with investorUid=C1002, which
        // leaves one row.
        filter.setSelection(2);
        ShadowLooper.idleMainLooper();
        // Switches back to the holdings tab to see the refetched list.
        client.findViewById(R.id.tabHoldings).performClick();
        waitFor(() -> holdings.getChildCount() == 1);
        assertTrue(rows(holdings).contains("Midcap Opportunities Fund"));
        // Confirms that the filter change went to the server rather than being applied only on the
        // device.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/portfolioDetail") && r.query.contains("investorUid=C1002")));
    }

    @Test
    public void fdTabListsFdsAndARowOpensItsDetail() {
        ClientActivity client = portfolio();
        // The FD list lives in rvTransactions, and its two rows and the CAGR figure load with the
        // screen, before the FD tab is tapped.
        RecyclerView fds = client.findViewById(R.id.rvTransactions);
        waitFor(() -> fds.getChildCount() == 2);
        assertEquals("7.25%", ((TextView) client.findViewById(R.id.tvCagr)).getText().toString());
        assertEquals(View.VISIBLE, client.findViewById(R.id.tabFd).getVisibility());
        client.findViewById(R.id.tabFd).performClick();
        // Tapping a row replaces content_frame with PortfolioDetailFragment, whose text lists the
        // FD's fields as name: value lines.
        fds.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PortfolioDetailFragment);
        assertTrue(((TextView) client.findViewById(R.id.tvDetail)).getText().toString().contains("fdNo: FD-7001"));
    }

    @Test
    public void emailingTheSummaryShowsTheServersMessage() {
        ClientActivity client = portfolio();
        client.findViewById(R.id.btnPtReports).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // itemPtSummaryE e-mails the summary, and the toast shows the message text from the
        // server's reply.
        menu.getMenu().performIdentifierAction(R.id.itemPtSummaryE, 0);
        waitFor(() -> "The report was sent to your e-mail".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The report was sent to your e-mail", ShadowToast.getTextOfLatestToast());
        // The query starting with purpose=Portfolio means purpose is the first field sent.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/sendReport") && r.query.startsWith("purpose=Portfolio")));
    }

    @Test
    public void theEMailedSummaryRequestCarriesItsFilters() throws Exception {
        ClientActivity client = portfolio();
        client.findViewById(R.id.btnPtReports).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.itemPtSummaryE, 0);
        waitFor(() -> standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/sendReport")));
        // Splits the form-encoded query into a map with URL-decoded keys and values; a pair
        // without '=' maps to an empty string.
        String query = standIn.server().received().stream().filter(r -> r.path.equals("/api/sendReport")).findFirst().get().query;
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        assertEquals(query, "Portfolio Summary", fields.get("purpose"));
        assertEquals(query, "PS", fields.get("purposeVal"));
        // filters is a JSON array whose first object carries the period's end date.
        assertTrue(query, new org.json.JSONArray(fields.get("filters")).getJSONObject(0).has("endDate"));
    }

    @Test
    public void noReportIsEMailedWhileTheUsersReportFlagIsSet() throws Exception {
        ClientActivity client = portfolio();
        UserSession session = UserSession.getInstance(client);
        // Saving the user with reportFlag "1" must stop the e-mail menu item from sending
        // anything.
        session.saveLogin(session.getUser().put("reportFlag", "1"));
        client.findViewById(R.id.btnPtReports).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.itemPtValuationE, 0);
        ShadowLooper.idleMainLooper();
        // A fixed pause, with idles before and after, gives any request time to arrive, so its
        // absence carries weight.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/sendReport")));
    }

    @Test
    public void summaryIsSharedAsAShortLinkAndTheValuationDownloads() {
        ClientActivity client = portfolio();
        client.findViewById(R.id.btnPtReports).performClick();
        // itemPtSummaryW shares: the started activity is a chooser that wraps the share intent in
        // EXTRA_INTENT, whose text is the short link.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.itemPtSummaryW, 0);
        Intent[] started = new Intent[1];
        // Assigns inside the lambda so the first non-null started intent is kept for the checks
        // below.
        waitFor(() -> (started[0] = shadowOf(client).getNextStartedActivity()) != null);
        Intent share = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/r/portfolio", share.getStringExtra(Intent.EXTRA_TEXT));

        client.findViewById(R.id.btnPtPerformance).performClick();
        // A download ends in a dialog whose message is the saved-successfully string.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.itemPtValuationD, 0);
        String saved = client.getString(R.string.txt_portfolio_report_download_successfully);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && saved.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(saved, String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/valuationReport")));
    }

    @Test
    public void thePerformanceFilterDialogDownloadsThePerformanceReport() {
        ClientActivity client = portfolio();
        client.findViewById(R.id.btnPtPerformance).performClick();
        // Under the performance menu, itemPtSummaryD opens a filter dialog instead of downloading
        // straight away.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.itemPtSummaryD, 0);
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        RadioGroup period = filter.findViewById(R.id.rdGroupP);
        // radio1 shows the custom duration fields and radio0 hides them again, so apply runs with
        // radio0 selected.
        period.check(R.id.radio1);
        assertEquals(View.VISIBLE, filter.findViewById(R.id.linerCustomDurationp).getVisibility());
        period.check(R.id.radio0);
        assertEquals(View.GONE, filter.findViewById(R.id.linerCustomDurationp).getVisibility());
        filter.findViewById(R.id.apply_btnP).performClick();
        String saved = client.getString(R.string.txt_portfolio_report_download_successfully);
        waitFor(() -> saved.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(saved, String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/performanceReport")));
    }

    private ClientActivity portfolio() {
        ClientActivity client = signedIn(standIn);
        // The client home's quick-report tile "transactions" (position 2) opens 17.
        client.openFragment(17, new Bundle());
        // Idling lets the fragment transaction commit before any view is looked up.
        ShadowLooper.idleMainLooper();
        return client;
    }

    /**
     * Shared with other tests that need the same signed-in client home.
     */
    static ClientActivity signedIn(StandInRule standIn) {
        return StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
    }

    static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is cast to TextView, so a row layout must be a single TextView.
            text.append(((TextView) list.getChildAt(i)).getText()).append('\n');
        }
        return text.toString();
    }
}
