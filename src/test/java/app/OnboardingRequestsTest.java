/*
 * Robolectric tests of the requests the onboarding steps send. In the first, the client's stored
 * session is switched to exchange type "3" and the common wizard is filled; Submit and then Verify
 * must send an /api/nseOnboarding step 1 body. In the second, a broker goes from the home menu
 * through the NSE PAN and personal steps to the nominee step, where the single nominee's add row
 * opens a form whose guardian relation dropdown opens. The third checks that typing a joint
 * holder's PAN sends just one check request. nseNomineeStep and openNomineeForm are static and
 * take the rule so other tests can call them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.broker.onboarding.PersonalInfoFragment;
import app.net.UserSession;
import app.onboarding.ProfileFragment;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.List;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import onboarding.NomineeFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The onboarding steps' own requests: the wizard's NSE details save and the NSE broker nominee form. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingRequestsTest {
    /**
     * Each test reads what was sent through standIn.server().received().
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void wizardNseDetailsAreSavedAsStepOne() throws Exception {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        // The investor onboards on an exchange other than BSE ("1") or MFU ("2"): the NSE save.
        JSONObject user = UserSession.getInstance(client).getUser().put("exchangeType", "3");
        // commit writes the changed user JSON synchronously under "user" in "user_session", before
        // the wizard is built.
        client.getApplicationContext().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().putString("user", user.toString()).commit();
        // "result" is the string "null" and "callFrom" is empty, so the wizard starts on its first
        // step.
        Intent open = new Intent(client, OnBoardingActivity.class).putExtra("callFrom", "").putExtra("domain_name", UserSession.getInstance(client).getDomainName())
                .putExtra("result", "null");
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        // Lets the wizard's posted setup run before the fields are filled.
        ShadowLooper.idleMainLooper();
        ((EditText) wizard.findViewById(R.id.etName)).setText("Nila Investor");
        ((EditText) wizard.findViewById(R.id.etEmail)).setText("nila@example.com");
        ((EditText) wizard.findViewById(R.id.etMobile)).setText("9000000007");
        ((EditText) wizard.findViewById(R.id.etDob)).setText("15-08-1990");
        ((EditText) wizard.findViewById(R.id.etPan)).setText("ABCPN1234K");
        wizard.findViewById(R.id.btnSubmit).performClick();
        // Submit must lead to the Verify button being shown before it can be pressed.
        StartFlowTest.waitFor(() -> wizard.findViewById(R.id.btnVerify).getVisibility() == View.VISIBLE);
        wizard.findViewById(R.id.btnVerify).performClick();
        // Verify moves the wizard to ProfileFragment; by then the step 1 save has been recorded.
        StartFlowTest.waitFor(() -> wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof ProfileFragment);
        JSONObject sent = sent("/api/nseOnboarding").get(0);
        assertEquals(1, sent.getInt("stepNo"));
        // "RI" is sent although no field for it is filled.
        assertEquals("RI", sent.getString("taxStatusCode"));
        assertEquals("ABCPN1234K", sent.getString("firstHolderPAN"));
        // The date typed as dd-MM-yyyy is sent as yyyy-MM-dd: "15-08-1990" becomes "1990-08-15".
        assertEquals("1990-08-15", sent.getString("dob"));
    }

    @Test
    public void brokerNomineeAddRowOpensTheFormWithItsDropdowns() throws Exception {
        NomineeFragment nominees = nseNomineeStep(standIn);
        // Index 0 is the PAN step's save and index 1 the personal step's, in the order they were
        // sent.
        assertEquals("ABCPS4321Q", sent("/api/nseOnboarding").get(0).getString("panNo"));
        assertEquals("4 Lake View", sent("/api/nseOnboarding").get(1).getString("address1"));

        // One nominee: its "add" row opens the nominee form.
        Dialog form = openNomineeForm(nominees);
        assertTrue(form.isShowing());
        // The form is the nominee dialog, identified by its guardian relation field.
        assertTrue(form.findViewById(R.id.acGuardianRelation) != null);

        // The guardian relation field opens its list when tapped.
        assertFalse(nominees.popUpBinding.acGuardianRelation.isPopupShowing());
        // Tapping the field must open its suggestion popup after one idle.
        nominees.popUpBinding.acGuardianRelation.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(nominees.popUpBinding.acGuardianRelation.isPopupShowing());
    }

    @Test
    public void jointHolderPanIsCheckedOnce() {
        // Starts on the personal step after the broker's PAN step has been saved.
        PersonalInfoFragment personal = (PersonalInfoFragment) step(nsePanStepSaved(standIn));
        // Setting nine characters and then appending the tenth gives two text changes; the test
        // asserts that only one check request results.
        personal.binding.etPanJoint1.setText("ABCPK1234");
        personal.binding.etPanJoint1.append("L");
        // Waits until a request has been sent and the joint PAN progress bar has gone.
        StartFlowTest.waitFor(() -> !sent("/api/jointHolderPanCheck").isEmpty() && personal.binding.pbPanJoint1.getVisibility() == View.GONE);
        assertEquals(1, sent("/api/jointHolderPanCheck").size());
    }

    /** A broker's NSE onboarding from the home's menu through the PAN and personal steps to the nominee step. */
    static NomineeFragment nseNomineeStep(StandInRule standIn) {
        // The PAN step is already saved, so the first /api/nseOnboarding body is the PAN one.
        BrokerNseOnBoardingActivity nse = nsePanStepSaved(standIn);
        PersonalInfoFragment personal = (PersonalInfoFragment) step(nse);
        personal.binding.etAddressLine1.setText("4 Lake View");
        personal.binding.etPin.setText("560001");
        personal.binding.etCity.setText("Bengaluru");
        // Next on the personal step sends the second /api/nseOnboarding body with the address
        // fields.
        personal.binding.btnNext.performClick();
        StartFlowTest.waitFor(() -> step(nse) instanceof NomineeFragment);
        return (NomineeFragment) step(nse);
    }

    /** A broker's NSE onboarding from the home's menu: the PAN step saved, on the personal step. */
    private static BrokerNseOnBoardingActivity nsePanStepSaved(StandInRule standIn) {
        BrokerActivity home = StartFlowTest.home(standIn, "broker1", "broker1pass", BrokerActivity.class);
        StartFlowTest.clickMenu(home, home.getString(R.string.menu_nse_onboarding));
        // The menu entry starts the pending-list screen, which is built from the intent the home
        // started.
        BrokerNsePendingOnboardListActivity list = Robolectric.buildActivity(BrokerNsePendingOnboardListActivity.class, StartFlowTest.awaitStarted(home)).setup().get();
        ShadowLooper.idleMainLooper();
        // The list's add button starts a new broker NSE onboarding.
        list.binding.addButton.performClick();
        BrokerNseOnBoardingActivity nse = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, StartFlowTest.awaitStarted(list)).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) nse.findViewById(R.id.etPan)).setText("ABCPS4321Q");
        ((EditText) nse.findViewById(R.id.etName)).setText("Sunita Sharma");
        // Submit saves the PAN step, and the wait below holds until the personal fragment replaces
        // it.
        nse.findViewById(R.id.btnSubmit).performClick();
        StartFlowTest.waitFor(() -> step(nse) instanceof PersonalInfoFragment);
        return nse;
    }

    /** One nominee: the first row's "add" opens the nominee form. */
    static Dialog openNomineeForm(NomineeFragment nominees) {
        // radio1 selects one nominee, so a single row is bound in rvNominees.
        nominees.binding.rgNomineeCount.check(R.id.radio1);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = nominees.binding.rvNominees;
        // The first row's add control opens the form as a dialog.
        rows.getChildAt(0).findViewById(R.id.llAddNominee).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the form; null if none was shown.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each step is the fragment currently in R.id.fl_main_container.
     */
    private static Fragment step(BrokerNseOnBoardingActivity nse) {
        return nse.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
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
