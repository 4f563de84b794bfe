/*
 * Robolectric tests of the later NSE onboarding steps. In the common wizard, a seeded client5
 * resumes at the bank step, and the test saves a bank, continues to FATCA, picks the second option
 * and reaches the documents of the same IIN, submitting them after signing. A seeded client7
 * reopening the wizard must load the status and onboarding details for its IIN and confirm a
 * resume dialog. In the broker NSE flow, the bank and FATCA saves are checked as step 4 and step 5
 * bodies. The helpers pick the first record, the last body or all bodies for a path from the
 * rule's server.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.broker.onboarding.BaseSessionFragment;
import app.broker.onboarding.SecondOnboardingFragment;
import app.onboarding.AccountFragment;
import app.onboarding.FatcaFragment;

import com.tvs.allwinfinance.R;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The bank, FATCA and status steps of the NSE onboardings (common wizard and broker NSE). */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStepsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void wizardNseBankSavesThenFatcaSavesUnderIin() throws Exception {
        // The NSE investor's saved onboarding resumes at the bank step.
        OnBoardingActivity wizard = nseWizard("client5");
        // The resumed onboarding opens directly on the bank fragment.
        AccountFragment bank = (AccountFragment) wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        bank.binding.etIfsc.setText("HDFC0000001");
        // With only the IFSC filled, Submit shows the account error and sends nothing.
        bank.binding.btnSubmitBank.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(android.view.View.VISIBLE, bank.binding.tvAccountError.getVisibility());
        assertTrue(sent("/api/nseBank").isEmpty());
        bank.binding.etAccountNo.setText("50100012345678");
        bank.binding.btnSubmitBank.performClick();
        // Waits for the step four prompt, recognised by its btn_continue button, which appears
        // after the save reply.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null; });
        JSONObject saved = sent("/api/nseBank").get(0);
        assertEquals("IIN7001", saved.getString("iinid"));
        // The bank is saved as step 4 under the saved onboarding's IIN7001.
        assertEquals(4, saved.getInt("stepNo"));
        // The account sits under banks.bank1.accNo in this body.
        assertEquals("50100012345678", saved.getJSONObject("banks").getJSONObject("bank1").getString("accNo"));

        // The step four prompt's Continue opens the FATCA step, whose choice is sent.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_continue).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof FatcaFragment);
        // Picks the second FATCA option through ClientWizardTest's helper and returns the
        // documents activity's controller.
        ActivityController<DocSubmitActivity> shown = ClientWizardTest.toDocuments(wizard, wizard.findViewById(R.id.rbSecondOption));
        JSONObject fatca = sent("/api/nseFatca").get(0);
        assertEquals("IIN7001", fatca.getString("nseid"));
        assertEquals("ABCPN1234K", fatca.getString("pan"));
        // The second option sends pep as "PEP".
        assertEquals("PEP", fatca.getString("pep"));

        // The documents are the NSE ones of that nseid, and Submit sends it.
        assertEquals("IIN7001", shown.get().getIntent().getStringExtra("nseid"));
        // received returns null until the documents request has been recorded.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return received("/api/nseDocuments") != null; });
        assertTrue(received("/api/nseDocuments").query.contains("nseid=IIN7001"));
        // Adds a signature through the shared helper, so Submit is not refused.
        ClientWizardTest.sign(shown);
        shown.get().findViewById(R.id.btnSubmit).performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return received("/api/nseDocSubmit") != null; });
        assertEquals("IIN7001", sent("/api/nseDocSubmit").get(0).getString("nseid"));
    }

    @Test
    public void wizardReopenedWithIinLoadsStatusAndGoesOn() throws Exception {
        OnBoardingActivity wizard = nseWizard("client7");
        // Waits for the resume dialog, recognised by its button2.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button2) != null; });
        // Both loads are keyed by the saved IIN: nseid for the status and onboardingId for the
        // details.
        assertTrue(received("/api/nseStatus").query.contains("nseid=IIN7001"));
        assertTrue(received("/api/onboardingDetails").query.contains("onboardingId=IIN7001"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.textView23)).getText().toString().startsWith("Onboarding in progress"));
        // Continuing from the dialog goes to the personal step, whose title the toolbar shows.
        confirm.findViewById(R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(wizard.getString(R.string.toolBar_title_on_boarding_personal), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());
        // The picker's row has no PAN: the loaded details' is kept.
        assertEquals("ABCPN1234K", new JSONObject(wizard.mBundle.getString("result")).getString("pan"));
    }

    @Test
    public void brokerNseBankAndFatcaStepsAreSaved() throws Exception {
        // SecondOnboardingTest's helper brings a broker NSE onboarding to its bank step; iinId is
        // the IIN assigned earlier in that flow.
        BrokerNseOnBoardingActivity nse = SecondOnboardingTest.toBankStep(standIn);
        String iin = nse.iinId;

        SecondOnboardingFragment bank = (SecondOnboardingFragment) step(nse);
        // The account number is typed and added to the list before Next saves the step.
        bank.binding.etInput.setText("50100012345678");
        bank.binding.addButton.performClick();
        bank.getView().findViewById(R.id.btnNext).performClick();
        // Reaching BaseSessionFragment means the step 4 save has completed.
        StartFlowTest.waitFor(() -> step(nse) instanceof BaseSessionFragment);
        // last takes the newest body, since earlier steps posted to the same path.
        JSONObject banks = last("/api/nseOnboarding");
        assertEquals(4, banks.getInt("stepNo"));
        assertEquals(iin, banks.getString("iinid"));
        assertEquals("50100012345678", banks.getJSONArray("banks").getJSONObject(0).getString("accountNo"));

        BaseSessionFragment fatca = (BaseSessionFragment) step(nse);
        // Address type "Residential" (code 2), as its spinner listener keeps it.
        fatca.residenceType = "2";
        fatca.getView().findViewById(R.id.btnNext).performClick();
        // optInt returns 0 while the newest body has no stepNo, or when last returns an empty
        // object because nothing was sent yet.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return last("/api/nseOnboarding").optInt("stepNo") == 5; });
        JSONObject saved = last("/api/nseOnboarding");
        assertEquals(iin, saved.getString("iinid"));
        assertEquals("2", saved.getString("addrType"));
        // "N" is sent for tax residency without any field being set.
        assertEquals("N", saved.getString("taxResidency"));
    }

    /** An investor onboarding through NSE (type 1, seeded client5 or client7) taps Invest on a fund: the wizard of its saved onboarding. */
    private OnBoardingActivity nseWizard(String user) {
        // Each seeded user's password is its name plus "pass"; index 0 picks the first fund's
        // Invest.
        return ClientWizardTest.investFrom(StartFlowTest.home(standIn, user, user + "pass", ClientActivity.class), 0);
    }

    /**
     * The current step is the fragment in R.id.fl_main_container.
     */
    private static Fragment step(BrokerNseOnBoardingActivity nse) {
        return nse.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /**
     * Returns the first recorded request to this path, or null when there is none.
     */
    private StandInServer.Received received(String path) {
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) return r;
        }
        return null;
    }

    /**
     * The newest body for the path, or an empty JSONObject when none was recorded, so callers can
     * use opt methods without a null check.
     */
    private JSONObject last(String path) {
        List<JSONObject> bodies = sent(path);
        return bodies.isEmpty() ? new JSONObject() : bodies.get(bodies.size() - 1);
    }

    /**
     * Returns the parsed bodies of the recorded requests to this path, in recorded order.
     */
    private List<JSONObject> sent(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }
}
