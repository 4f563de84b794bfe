/*
 * Robolectric tests of the client's document-submission screen. openDocuments signs in as client1
 * through the domain and login screens, then builds the document activity directly with the extras
 * the FATCA step's reply would carry, adding "signFile" only when a file name is given. The first
 * test waits for the single cheque row and uploads a cheque, turning its status from Pending to
 * Submitted. It then submits and checks the /api/nseDocSubmit body and the done dialog. The second
 * test shows that without a signature, Submit only updates the signature label and sends nothing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The document step of client onboarding: the cheque upload and the document submission. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingDocumentsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void chequeUploadedThenDocumentsSubmitted() throws Exception {
        // A signature file name makes openDocuments add the "signFile" extra, so submitting is
        // allowed.
        DocSubmitActivity docs = openDocuments("signature-1.png");
        RecyclerView list = docs.findViewById(R.id.rvChequeList);
        // The cheque list is filled asynchronously; one row is expected.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Pending", status(list));

        // Uses ClientWizardTest's shared upload helper on this screen and list.
        ClientWizardTest.uploadCheque(docs, list);
        ShadowLooper.idleMainLooper();
        assertEquals("Submitted", status(list));

        docs.findViewById(R.id.btnSubmit).performClick();
        // The done dialog, with its btDone button, appears only after the submit request is
        // handled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btDone) != null);
        JSONObject body = sent("/api/nseDocSubmit").get(0);
        assertEquals("IIN5001", body.getString("nseid"));
        // The submitted cheque carries the uploaded file's name, which starts with "cheque-".
        assertTrue(body.getJSONArray("cheques").getJSONObject(0).getString("image").startsWith("cheque-"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.findViewById(R.id.btDone).isShown());
    }

    @Test
    public void submitWithoutSignatureIsRefused() throws Exception {
        DocSubmitActivity docs = openDocuments(null);
        docs.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        // Without "signFile", Submit asks for a signature instead of sending.
        assertEquals("Add Your Signature", ((TextView) docs.findViewById(R.id.tvSignatureStatus)).getText().toString());
        assertTrue(sent("/api/nseDocSubmit").isEmpty());
    }

    /**
     * Reads the status label, the second child of the first cheque row.
     */
    private static String status(RecyclerView list) {
        return ((TextView) ((LinearLayout) list.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    /** Signs in as the client, then opens the document step as the FATCA step's saved reply does. */
    private DocSubmitActivity openDocuments(String signFile) throws Exception {
        // The domain screen takes the rule's domain, and Continue starts the login screen.
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        // awaitStarted returns the intent the domain screen started, so the login screen is built
        // from it.
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("client1");
        ((EditText) login.findViewById(R.id.etPassword)).setText("client1pass");
        login.findViewById(R.id.btnLogin).performClick();
        // Only the wait matters here: once login has started its next screen, the session is
        // signed in.
        StartFlowTest.awaitStarted(login);
        // "result" holds a JSON string with appid APP5001 and iinid IIN5001, and "nseid" repeats
        // the same IIN for the submit body.
        Intent intent = new Intent()
                .putExtra("result", new JSONObject().put("appid", "APP5001").put("iinid", "IIN5001").toString())
                .putExtra("nseid", "IIN5001")
                .putExtra("appid", "APP5001")
                .putExtra("domain_name", app.net.UserSession.getInstance(login).getDomainName())
                .putExtra("comeFrom", "onBoardingActivity");
        // A null file leaves the extra absent, which the refusal test relies on.
        if (signFile != null) {
            intent.putExtra("signFile", signFile);
        }
        return Robolectric.buildActivity(DocSubmitActivity.class, intent).setup().get();
    }

    /**
     * Returns the parsed JSON bodies of the recorded requests to this path, in recorded order.
     */
    private List<JSONObject> sent(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }

    /**
     * Idles the main looper on each pass so posted callbacks run while it waits. It gives up
     * silently after 10000 ms, polling every 20 ms.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
