/*
 * Tests the capital-gain statement, opened as fragment 20 in a signed-in client home. pick chooses
 * a year in spYear by its text and idles so the selection's request runs, and the statement
 * fragment's pages[0] and pages[1] hold the two tabs, read as text through PortfolioTest.rows. The
 * tests switch years and check isAfter2024, e-mail the report from its dialog, and check that the
 * statement loads again after returning from the back stack and that a download still reports
 * success after the user leaves.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvara.LanvaRaFragmentBase;

import com.tvs.allwinfinance.R;

import lorvabex.client.activity.ClientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The capital-gain statement (screen 20 of the client home's quick reports): its year picker, its two pages and its report dialog. */
@RunWith(RobolectricTestRunner.class)
public class CapitalGainTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void pickingAYearLoadsItsStatement() {
        ClientActivity client = PortfolioTest.signedIn(standIn);
        client.openFragment(20, new Bundle());
        // Idling lets the fragment fill the year spinner before pick searches it.
        ShadowLooper.idleMainLooper();
        pick(client, "2025");
        LanvaRaFragmentBase statement = (LanvaRaFragmentBase) client.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView rows = statement.pages[0].getView().findViewById(R.id.listRecycler);
        StartFlowTest.waitFor(() -> PortfolioTest.rows(rows).contains("year: 2025") && PortfolioTest.rows(rows).contains("Bluechip Equity Fund"));
        // Choosing 2025 sets isAfter2024, and choosing 2024 below clears it.
        assertTrue(statement.isAfter2024);
        pick(client, "2024");
        StartFlowTest.waitFor(() -> PortfolioTest.rows(rows).contains("year: 2024") && PortfolioTest.rows(rows).contains("Short Term Debt Fund"));
        assertFalse(statement.isAfter2024);
        // The second tab loads its own list for the year already chosen, 2024.
        client.findViewById(R.id.tabCgOther).performClick();
        RecyclerView other = statement.pages[1].getView().findViewById(R.id.listRecycler);
        StartFlowTest.waitFor(() -> PortfolioTest.rows(other).contains("Example Infra Bond"));
        assertTrue(PortfolioTest.rows(other).contains("year: 2024"));
        // The statement requests send the year as a query parameter.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/capitalGain") && r.query.contains("year=2024")));
    }

    @Test
    public void theStatementIsEMailedFromTheReportDialog() {
        ClientActivity client = PortfolioTest.signedIn(standIn);
        client.openFragment(20, new Bundle());
        ShadowLooper.idleMainLooper();
        client.findViewById(R.id.btnCapitalGain).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox sendMail = dialog.findViewById(R.id.checkSendMail);
        // Checking send-mail shows the address input and changes the action to Send.
        sendMail.performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutMailInput).getVisibility());
        TextView action = dialog.findViewById(R.id.tvAction);
        assertEquals(client.getString(R.string.send), action.getText().toString());
        action.performClick();
        StartFlowTest.waitFor(() -> "The report was sent to your e-mail".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The report was sent to your e-mail", ShadowToast.getTextOfLatestToast());
        // The report request names the report as CG and carries the client's e-mail.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/sendReport") && r.query.contains("purposeVal=CG") && r.query.contains("client1@example.com")));
    }

    @Test
    public void theStatementComesBackFromTheBackStackAndItsReportArrivesAfterLeaving() {
        ClientActivity client = PortfolioTest.signedIn(standIn);
        client.openFragment(20, new Bundle());
        ShadowLooper.idleMainLooper();
        // Another screen over the statement, then back: the statement's view is made again and a year loads into the page shown.
        client.openFragment(73, new Bundle());
        ShadowLooper.idleMainLooper();
        // Going back returns to the statement, whose view is made again.
        client.onBackPressed();
        ShadowLooper.idleMainLooper();
        pick(client, "2025");
        LanvaRaFragmentBase statement = (LanvaRaFragmentBase) client.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The page's view is looked up on each poll, because after recreation it can be null
        // before it is attached.
        StartFlowTest.waitFor(() -> { View page = statement.pages[0].getView(); return page != null && PortfolioTest.rows(page.findViewById(R.id.listRecycler)).contains("Bluechip Equity Fund"); });
        assertTrue(PortfolioTest.rows(statement.pages[0].getView().findViewById(R.id.listRecycler)).contains("Bluechip Equity Fund"));

        // The report is downloaded, and the user goes back before it arrives: it is still offered.
        client.findViewById(R.id.btnCapitalGain).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAction).performClick();
        // Going back before the download completes must not lose its result.
        client.onBackPressed();
        String saved = client.getString(R.string.txt_portfolio_report_download_successfully);
        // The download's success alert still appears after the user has left the screen.
        StartFlowTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && saved.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(saved, String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    private static void pick(ClientActivity client, String year) {
        Spinner years = client.findViewById(R.id.spYear);
        // Items are matched by their text, so the years can be in any order in the spinner.
        for (int i = 0; i < years.getCount(); i++) {
            if (year.equals(years.getItemAtPosition(i))) {
                years.setSelection(i);
                // Idling runs the selection listener and its request before the caller checks the
                // rows.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A year missing from the spinner fails the test here instead of leaving a different year
        // selected.
        throw new AssertionError("no year " + year);
    }
}
