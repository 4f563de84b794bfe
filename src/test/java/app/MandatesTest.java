/*
 * Tests of the client's mandate screens, each built from the intent its launcher starts, starting
 * from client1's home. A test acts on the UI, waits for the server's reply through waitFor, then
 * checks the next started activity or dialog and the recorded request's JSON body, query string or
 * multipart body. The helpers chain: clientHome logs in, mandateList opens the drawer item and
 * waits for rows, uploadScreen and the NSE test start from that list, and bseForm builds the form
 * directly with the extras the BSE order screen passes. last() returns the newest recorded request
 * to a path and fails the test if there is none.
 */
package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.io.ByteArrayInputStream;

import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Mandates from the client's drawer: list and activation, BSE register, signed form upload, PDF share. */
@RunWith(RobolectricTestRunner.class)
public class MandatesTest {
    /**
     * Each test gets a fresh server with seeded mandates and records of every request made.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void listShowsSeededMandatesAndRowOpensActivation() {
        MandateListActivity list = mandateList();
        RecyclerView rows = list.findViewById(R.id.rvMandates);
        // Two seeded mandates give two rows. The first row's text joins the bank name, amount and
        // two ids with newlines, exactly as shown.
        assertEquals(2, rows.getChildCount());
        assertEquals("State Bank of India\n25000\nIM1001 B1", ((TextView) rows.getChildAt(0)).getText().toString());
        // Tapping a row requests activation for that mandate's id and opens a WebActivity on the
        // URL from the reply.
        rows.getChildAt(0).performClick();
        Intent web = StartFlowTest.awaitStarted(list);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://localhost/mandate/activate", web.getStringExtra("url"));
        assertTrue(last("/api/activateMandatesBse").query.contains("iinMandateId=IM1001"));
    }

    @Test
    public void bseMandateIsRegisteredAndActivated() {
        // The form carries bseid B1 and mandate type nach from bseForm's extras.
        BseMandateFormActivity form = bseForm();
        ((EditText) form.findViewById(R.id.etMandateFormAmount)).setText("5000");
        // Submit registers the mandate and then requests its activation. The activation reply's
        // URL is the one opened in WebActivity.
        form.findViewById(R.id.btnSubmitMandate).performClick();
        Intent web = StartFlowTest.awaitStarted(form);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://localhost/mandate/activate", web.getStringExtra("url"));
        StandInServer.Received register = last("/api/bseMandateRegister");
        // The amount is sent as the string typed, "5000", and the bseid comes from the form's
        // result extra.
        assertEquals("5000", register.json().optString("amount"));
        assertEquals("B1", register.json().optString("bseid"));
        // Activation pairs the bseid with the mandate code from registration. Only the code's
        // leading "MC" is checked, not the whole code.
        assertTrue(last("/api/activateMandatesBse").query.contains("bseid=B1&mandateCode=MC"));
    }

    @Test
    public void signedFormUploadsWithServersMessage() {
        BseUploadMandateActivity upload = uploadScreen();
        // Select file starts a picker for a result. The shadow keeps that intent so a result can
        // be delivered back to it.
        upload.findViewById(R.id.btnSelectFile).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://files/signed-mandate.pdf");
        // Registering a stream for the content URI lets the activity's ContentResolver open it and
        // read the 15 bytes as the file.
        shadowOf(upload.getContentResolver()).registerInputStream(file, new ByteArrayInputStream("%PDF-1.4 signed".getBytes()));
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        upload.findViewById(R.id.btnUpload).performClick();
        // The screen finishes after the upload reply, so waiting on isFinishing orders the toast
        // and request checks after the network round trip.
        waitFor(upload::isFinishing);
        assertEquals("Mandate form uploaded", ShadowToast.getTextOfLatestToast());
        StandInServer.Received sent = last("/api/upload");
        // The multipart body names the part after the URI's last path segment, signed-mandate.pdf,
        // and carries the file bytes unchanged.
        assertTrue(sent.body.contains("filename=\"signed-mandate.pdf\""));
        assertTrue(sent.body.contains("%PDF-1.4 signed"));
    }

    @Test
    public void uploadWithoutFileSendsNothing() {
        BseUploadMandateActivity upload = uploadScreen();
        upload.findViewById(R.id.btnUpload).performClick();
        // Runs any posted work so a request, if one were started, would be queued. With no file
        // chosen, the screen must stay open and the server must receive no upload.
        ShadowLooper.idleMainLooper();
        assertFalse(upload.isFinishing());
        assertTrue(standIn.server().received().stream().noneMatch(r -> r.path.equals("/api/upload")));
    }

    @Test
    public void mandatePdfIsSavedAndOfferedToShare() {
        BseMandateFormActivity form = bseForm();
        form.findViewById(R.id.btnDownloadMandate).performClick();
        // The share dialog appears only after the PDF request completes, so its appearance marks
        // the end of the download.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(last("/api/bseMandatePdf").query.contains("bseid=B1"));
        // The positive button starts a chooser. The real share intent is wrapped in EXTRA_INTENT
        // with the PDF type and a stream URI for the saved file.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void nsePhysicalMandateIsRegisteredAndItsFormOpens() {
        MandateListActivity list = mandateList();
        // The New mandate button opens the NSE form. The test builds it from that intent so it
        // keeps whatever extras the list added.
        list.findViewById(R.id.btnNewMandate).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NseMandateFormActivity.class.getName(), open.getComponent().getClassName());
        NseMandateFormActivity form = Robolectric.buildActivity(NseMandateFormActivity.class, open).setup().get();
        Spinner banks = form.findViewById(R.id.spMandateBank);
        // The bank spinner fills from a server reply. Waiting for its single entry ensures a bank
        // is selected before submitting.
        waitFor(() -> banks.getCount() == 1);
        form.findViewById(R.id.rdPhysical).performClick();
        ((EditText) form.findViewById(R.id.etNseMandateAmount)).setText("7000");
        form.findViewById(R.id.btnNseMandateSubmit).performClick();
        // After registration a dialog is shown; its positive button opens the physical form's URL
        // in WebActivity.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent web = shadowOf(form).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("https://localhost/mandate/form/"));
        StandInServer.Received sent = last("/api/nseMandateRegister");
        // The body carries the investor's IIN, the mandate type picked by the radio button, and
        // the seeded bank's account number along with the amount.
        assertEquals("IIN7", sent.json().optString("iin"));
        assertEquals("physical", sent.json().optString("mandateType"));
        assertEquals("30011122233", sent.json().optString("accountNo"));
        assertEquals("7000", sent.json().optString("amount"));
    }

    private BseUploadMandateActivity uploadScreen() {
        // The upload screen is reached from the list's upload button, not built directly.
        MandateListActivity list = mandateList();
        list.findViewById(R.id.btnUploadMandate).performClick();
        return Robolectric.buildActivity(BseUploadMandateActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void mfuMandateIsRegistered() {
        ClientActivity client = clientHome(standIn);
        // The result extra supplies the CAN that the form sends as "can" when registering.
        Intent open = new Intent(client, MfuMandateFormActivity.class).putExtra("result", "{\"canid\":\"CAN5\"}");
        MfuMandateFormActivity form = Robolectric.buildActivity(MfuMandateFormActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.etMfuMandateAmount)).setText("3000");
        form.findViewById(R.id.btnMfuMandateSubmit).performClick();
        // The form finishes after a successful register, so the toast and request checks follow
        // the reply.
        waitFor(form::isFinishing);
        assertEquals("Mandate registered", ShadowToast.getTextOfLatestToast());
        assertEquals("CAN5", last("/api/mfuMandateRegister").json().optString("can"));
    }

    /** The BSE form as the BSE order screen opens it: the investor's BSE profile and the mandate type. */
    private BseMandateFormActivity bseForm() {
        ClientActivity client = clientHome(standIn);
        Intent intent = new Intent(client, BseMandateFormActivity.class)
                .putExtra("result", "{\"bseid\":\"B1\"}").putExtra("mandateType", "nach");
        return Robolectric.buildActivity(BseMandateFormActivity.class, intent).setup().get();
    }

    /**
     * Opens the drawer's Mandates item and builds the list from the started intent. It waits for
     * at least one row so callers always see a loaded list.
     */
    private MandateListActivity mandateList() {
        ClientActivity client = clientHome(standIn);
        StartFlowTest.clickMenu(client, "Mandates");
        MandateListActivity list = Robolectric.buildActivity(MandateListActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvMandates);
        waitFor(() -> rows.getChildCount() > 0);
        return list;
    }

    /**
     * Scans every recorded request and keeps the last match. A path called several times therefore
     * yields its newest request.
     */
    private StandInServer.Received last(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        assertNotNull("no request to " + path, found);
        return found;
    }

    /**
     * Package-visible and static so other tests can open client1's home with their own rule.
     */
    static ClientActivity clientHome(StandInRule standIn) {
        return StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
    }
}
