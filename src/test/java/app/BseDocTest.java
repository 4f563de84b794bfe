/*
 * Tests the BSE document step, opened directly with a "bseid" extra after a broker signs in.
 * openDocs builds that screen and idles the main looper so its document request goes out, and each
 * test then polls until the signature and cheque lists are bound. received filters the server's
 * log by path, so the tests can check the documents request's query and parse the submit request's
 * JSON body. The tests cover a normal submit that leads to the success screen, a submit with no
 * network that sends nothing, and a client with joint holders whose extra signatures are all sent.
 */
package app;

import static app.BrokerOnboardingTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.List;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The BSE document step a broker reaches after the bank step (the bank step's intent: extra bseid). */
@RunWith(RobolectricTestRunner.class)
public class BseDocTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void signaturesAndChequesLoadAndSubmitShowsTheServersMessage() throws Exception {
        BrokerBse_DocSubmitActivity docs = openDocs();
        waitFor(() -> docs.binding.rvCheque.getChildCount() == 1);
        // The documents request carries the bseid from the intent extra.
        assertTrue(received("/api/brokerBseDocuments").get(0).query.contains("bseid=UCC5001"));
        assertEquals("ASHA CLIENT", docs.binding.tvName.getText().toString());
        assertEquals("ABCDE1234F", docs.binding.tvPan.getText().toString());
        assertEquals("ASHA CLIENT", ((TextView) docs.binding.rvSignature.getChildAt(0)).getText().toString());
        assertEquals("HDFC Bank", ((TextView) docs.binding.rvCheque.getChildAt(0)).getText().toString());

        docs.binding.btnSubmit.performClick();
        Intent done = StartFlowTest.awaitStarted(docs);
        // The body is parsed as JSON, so the checks do not depend on key order or spacing.
        JSONObject sent = new JSONObject(received("/api/bseDocSubmit").get(0).body);
        assertEquals("UCC5001", sent.getString("bseid"));
        assertEquals("APP5001", sent.getString("appid"));
        assertEquals("sign-UCC5001.png", sent.getString("signature1Name"));
        assertEquals("cheque-UCC5001.png", sent.getString("chequeName"));
        // A successful submit starts DocSuccessActivity, which is then built from that same intent
        // to read its message.
        assertEquals(DocSuccessActivity.class.getName(), done.getComponent().getClassName());
        DocSuccessActivity success = Robolectric.buildActivity(DocSuccessActivity.class, done).setup().get();
        assertEquals("Documents submitted to BSE", success.binding.tvMessage.getText().toString());
    }

    @Test
    public void submitWithoutNetworkSendsNothing() {
        BrokerBse_DocSubmitActivity docs = openDocs();
        waitFor(() -> docs.binding.rvCheque.getChildCount() == 1);
        ConnectivityManager cm = (ConnectivityManager) docs.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the screen's connectivity check report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        docs.binding.btnSubmit.performClick();
        // Idling lets the toast post before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(docs.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(received("/api/bseDocSubmit").isEmpty());
        assertNull(shadowOf(docs).getNextStartedActivity());
    }

    @Test
    public void jointHoldersSignaturesAreAllSubmitted() throws Exception {
        BrokerBse_DocSubmitActivity docs = openDocs("UCC5003");
        // UCC5003 has three signatures, the holder's and two joint holders', and one cheque.
        waitFor(() -> docs.binding.rvSignature.getChildCount() == 3 && docs.binding.rvCheque.getChildCount() == 1);
        docs.binding.btnSubmit.performClick();
        StartFlowTest.awaitStarted(docs);
        JSONObject sent = new JSONObject(received("/api/bseDocSubmit").get(0).body);
        // Each joint holder's signature is sent under its own numbered key, signature2Name and
        // signature3Name.
        assertEquals("sign-UCC5003-jh1.png", sent.getString("signature2Name"));
        assertEquals("sign-UCC5003-jh2.png", sent.getString("signature3Name"));
    }

    private BrokerBse_DocSubmitActivity openDocs() {
        return openDocs("UCC5001");
    }

    private BrokerBse_DocSubmitActivity openDocs(String bseid) {
        // The broker home is used only as the context for the intent; it also signs the broker in
        // for the requests that follow.
        BrokerActivity home = StartFlowTest.home(standIn, "broker1", "broker1pass", BrokerActivity.class);
        Intent intent = new Intent(home, BrokerBse_DocSubmitActivity.class);
        intent.putExtra("bseid", bseid);
        BrokerBse_DocSubmitActivity docs = Robolectric.buildActivity(BrokerBse_DocSubmitActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return docs;
    }

    /**
     * The server's order is kept, so get(0) is the earliest request on that path.
     */
    private List<StandInServer.Received> received(String path) {
        List<StandInServer.Received> found = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) found.add(r);
        }
        return found;
    }
}
