/*
 * Two tests drive the onboarding wizard reached from the invest flow: they fill the PAN step,
 * submit it, wait for the Verify button and press it. For client3, Verify posts to /api/videoKyc
 * with the application id, email and a redirect URL, then starts KycActivity, whose web view loads
 * the session URL and shows a completion dialog only when a page starts at that redirect URL. For
 * client4, the same steps end with the IIN in the wizard's bundle, no /api/videoKyc request and no
 * started screen. Both tests read the requests recorded by the rule's server.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** An investor without KYC saves the PAN step; video KYC opens its link in the KYC screen, which closes at the redirect. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void panStepWithoutKycOpensVideoKycAndClosesAtRedirect() throws Exception {
        // Logs in as client3 through the invest path and returns the wizard. The five fields below
        // are the PAN step's inputs.
        OnBoardingActivity wizard = ClientWizardTest.openWizardFromInvest(standIn, "client3", "client3pass");
        ((EditText) wizard.findViewById(R.id.etName)).setText("Ravi Client");
        ((EditText) wizard.findViewById(R.id.etEmail)).setText("client3@example.com");
        ((EditText) wizard.findViewById(R.id.etMobile)).setText("9000000003");
        ((EditText) wizard.findViewById(R.id.etDob)).setText("15-08-1990");
        ((EditText) wizard.findViewById(R.id.etPan)).setText("ABCDE1234F");
        // Submit saves the step, and btnVerify becomes visible only after that reply arrives.
        // Clicking before the wait passes would do nothing useful.
        wizard.findViewById(R.id.btnSubmit).performClick();
        BrokerHomeTest.waitFor(() -> wizard.findViewById(R.id.btnVerify).getVisibility() == android.view.View.VISIBLE);
        wizard.findViewById(R.id.btnVerify).performClick();
        // Returns the intent the wizard starts after Verify. Its component must be KycActivity,
        // not some other screen.
        Intent open = StartFlowTest.awaitStarted(wizard);
        assertEquals(KycActivity.class.getName(), open.getComponent().getClassName());

        // Keeps the last /api/videoKyc body. If no such request was recorded, sent stays null and
        // the getString below fails the test with a NullPointerException.
        JSONObject sent = null;
        for (standin.StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals("/api/videoKyc")) sent = r.json();
        }
        assertEquals("APP5001", sent.getString("appid"));
        assertEquals("client3@example.com", sent.getString("email"));
        String redirect = sent.getString("redirectUrl");
        // The redirect is passed as the assertion message, so a mismatch shows the whole URL and
        // not only false.
        assertTrue(redirect, redirect.endsWith("kycLink/IIN5001"));

        // Building the activity from the started intent runs its lifecycle through resume, so its
        // webView has already loaded the session URL.
        KycActivity kyc = Robolectric.buildActivity(KycActivity.class, open).setup().get();
        assertEquals("https://localhost/videokyc/session/IIN5001", shadowOf(kyc.webView).getLastLoadedUrl());

        // A page of the KYC itself keeps the screen; the redirect URL ends it with a message.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // The registered WebViewClient is called directly to stand for a navigation. A KYC page
        // URL must leave the latest dialog unchanged, which assertSame on the same instance
        // proves.
        shadowOf(kyc.webView).getWebViewClient().onPageStarted(kyc.webView, "https://localhost/videokyc/step2", null);
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(kyc.webView).getWebViewClient().onPageStarted(kyc.webView, redirect, null);
        // Runs anything posted to the main thread, so a dialog raised asynchronously by the
        // redirect is showing before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(kyc.getString(R.string.kyc_done_message), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // The dialog alone does not end the screen; it finishes only after the positive button is
        // pressed.
        assertFalse(kyc.isFinishing());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(done.isShowing());
        assertTrue(kyc.isFinishing());
    }

    /**
     * Same wizard steps as above, but logged in as client4. The test proves video KYC is never
     * requested for this account.
     */
    @Test
    public void submittedOnboardingRequestsNoVideoKyc() throws Exception {
        OnBoardingActivity wizard = ClientWizardTest.openWizardFromInvest(standIn, "client4", "client4pass");
        ((EditText) wizard.findViewById(R.id.etName)).setText("Meena Client");
        ((EditText) wizard.findViewById(R.id.etEmail)).setText("client4@example.com");
        ((EditText) wizard.findViewById(R.id.etMobile)).setText("9000000004");
        ((EditText) wizard.findViewById(R.id.etDob)).setText("15-08-1990");
        ((EditText) wizard.findViewById(R.id.etPan)).setText("ABCDE1234F");
        wizard.findViewById(R.id.btnSubmit).performClick();
        BrokerHomeTest.waitFor(() -> wizard.findViewById(R.id.btnVerify).getVisibility() == android.view.View.VISIBLE);
        wizard.findViewById(R.id.btnVerify).performClick();
        // The saved step's reply is handled (its ids are in the bundle) before video KYC would be asked for.
        BrokerHomeTest.waitFor(() -> "IIN5001".equals(wizard.getBundle().getString("iinid")));
        // The sleep gives any background /api/videoKyc call time to reach the server, and the idle
        // runs posted callbacks. Without them, the absence checks below could pass before a
        // request had a chance to happen.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/videoKyc")));
        // Null means the wizard started no activity at all, so no KYC screen opened.
        assertNull(shadowOf(wizard).getNextStartedActivity());
    }
}
