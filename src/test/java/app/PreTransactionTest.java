/*
 * Exercises the check the client shell runs before it opens the order form. invest() goes from
 * sign-in through a fact sheet's Invest and the NSE profile screen into ClientActivity, which runs
 * its checks and starts NseTransactionActivity. The tests assert the extras passed and the exact
 * order of check requests, with direct mode skipping the scheme-details call. For refusals,
 * serverHolds first posts a record to the server's save route for the check to read back, check()
 * starts the shell with a transactionCheck bundle, and failure() reads the message of the dialog
 * titled Failed.
 */
package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.factsheet.FactSheetActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/** The pre-transaction check (app.dispatch.TransactionFragment): scheme types, then type and profile, then screen 88. */
@RunWith(RobolectricTestRunner.class)
public class PreTransactionTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void investChecksTheSchemeTypeAndProfileThenOpensTheOrderForm() {
        Intent order = invest("client1", "client1pass");
        assertEquals(NseTransactionActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("exchange"));
        assertEquals("S1", order.getStringExtra("schemeId"));
        // Order matters here: details, then scheme details, then the profile lookup.
        assertEquals("[/api/details, /api/schemeDetails, /api/transactionProfile]", checks().toString());
        // The scheme code sent is the schemeId extra the fact sheet was given.
        assertTrue(path("/api/details").query.contains("schemeCode=S1"));
    }

    @Test
    public void directModeSkipsTheTypeCheck() {
        Intent order = invest("direct1", "direct1pass");
        assertEquals(NseTransactionActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("NRP", order.getStringExtra("mTransactionType"));
        // Only two calls are made, with schemeDetails absent for the direct-mode user.
        assertEquals("[/api/details, /api/transactionProfile]", checks().toString());
    }

    @Test
    public void schemeWithoutTypesIsRefused() throws Exception {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        // An empty allowedInvestmentTypes array for S9 makes the check stop right after the
        // details call.
        serverHolds(client, "/api/dispatch/schemeTypes", new JSONObject().put("schemeCode", "S9").put("allowedInvestmentTypes", new JSONArray()));
        ClientActivity shell = check(client, "S9");
        assertEquals(client.getString(com.tvs.allwinfinance.R.string.TransactionNotAllowed), failure());
        // A refusal must not start any activity from the shell.
        assertNull(shadowOf(shell).getNextStartedActivity());
        assertEquals("[/api/details]", checks().toString());
    }

    @Test
    public void noProfileOnTheExchangeIsTold() throws Exception {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        // An empty profile list with recommended false is what makes the check report that no IIN
        // is available.
        serverHolds(client, "/api/dispatch/profiles", new JSONObject().put("schemeId", "S8").put("recommended", false).put("data", new JSONArray()));
        ClientActivity shell = check(client, "S8");
        assertEquals(client.getString(com.tvs.allwinfinance.R.string.no_iin_available), failure());
        assertNull(shadowOf(shell).getNextStartedActivity());
    }

    /** From the launcher: sign in, a fact sheet's Invest, the NSE profile, the shell's check; what the shell starts. */
    private Intent invest(String user, String password) {
        ClientActivity client = StartFlowTest.home(standIn, user, password, ClientActivity.class);
        Intent fund = new Intent(client, FactSheetActivity.class).putExtra("schemeId", "S1").putExtra("SchemeName", "Alpha Fund");
        FactSheetActivity factSheet = Robolectric.buildActivity(FactSheetActivity.class, fund).setup().get();
        factSheet.binding.btnInvest.performClick();
        Intent invest = shadowOf(factSheet).getNextStartedActivity();
        assertEquals(NseProfileActivity.class.getName(), invest.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(NseProfileActivity.class, invest).setup().get();
        // The profile screen starts the shell, and the shell runs the check and starts the order
        // form; awaitStarted waits for each started intent.
        ClientActivity shell = Robolectric.buildActivity(ClientActivity.class, StartFlowTest.awaitStarted(profile)).setup().get();
        return StartFlowTest.awaitStarted(shell);
    }

    private static ClientActivity check(ClientActivity client, String schemeId) {
        Bundle bundle = new Bundle();
        bundle.putString("schemeId", schemeId);
        bundle.putString("SchemeName", "Closed Fund");
        // The transactionCheck extra makes the shell run the check for this scheme when it starts.
        return Robolectric.buildActivity(ClientActivity.class,
                new Intent(client, ClientActivity.class).putExtra("transactionCheck", bundle)).setup().get();
    }

    /** The message of the "Failed" dialog the check shows. */
    private static String failure() {
        // Waits specifically for a dialog titled Failed, so a dialog shown earlier does not
        // satisfy it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Failed".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Arranges the stand-in's answer for one scheme (a record of the save route its check reads from). */
    private void serverHolds(ClientActivity client, String route, JSONObject record) {
        UserSession session = UserSession.getInstance(client);
        boolean[] saved = new boolean[1];
        // route.substring(4) drops the leading "/api" and the rest is appended to the session's
        // domain and host suffix, so /api/dispatch/schemeTypes posts to the host's
        // /dispatch/schemeTypes. Only the success callback sets the flag; the loading, error and
        // code callbacks do nothing.
        new ApiRequestHelper(client, session).postRequest("https://" + session.getDomainName() + session.getHostSuffix() + route.substring(4), record,
                loading -> Unit.INSTANCE, reply -> {
                    saved[0] = true;
                    return Unit.INSTANCE;
                }, error -> Unit.INSTANCE, code -> Unit.INSTANCE);
        waitFor(() -> saved[0]);
        assertTrue(saved[0]);
    }

    /** The check's requests, in the order the server got them. */
    private List<String> checks() {
        List<String> paths = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            // Only these three paths are kept, so sign-in and other requests leave the order
            // undisturbed.
            if (r.path.equals("/api/details") || r.path.equals("/api/schemeDetails") || r.path.equals("/api/transactionProfile")) {
                paths.add(r.path);
            }
        }
        return paths;
    }

    private StandInServer.Received path(String path) {
        // Keeps the last match so a repeated call reports its latest query; returns null when
        // nothing matched.
        StandInServer.Received last = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }
}
