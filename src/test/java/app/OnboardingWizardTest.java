/*
 * Drives the common onboarding wizard under Robolectric against the server that StandInRule runs.
 * A client whose profile is incomplete taps Invest, picks a user and fills the PAN step. The first
 * test walks PAN submit, verify, personal details and the holding step, checking each saved
 * request body and toolbar title, then reopens the wizard from the user list to see the saved
 * profile resume. The second test checks that an empty PAN is refused before any verify request
 * goes out. Request bodies are read back from the server's received list, and every waitFor
 * condition here idles the main looper itself, since waitFor does not.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.onboarding.ProfileFragment;

import com.tvs.allwinfinance.R;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The common onboarding wizard, opened from Invest through the user picker: the PAN/KYC step. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingWizardTest {
    @Rule
    public StandInRule standIn = new StandInRule();
    /**
     * Set by pickFirstUser and reused later in the same test to reopen the user picker from the
     * same signed-in home.
     */
    private ClientActivity home;

    @Test
    public void panStepSavesAndOpensPersonalDetails() throws Exception {
        OnBoardingActivity wizard = pickFirstUser();
        fill(wizard, "ABCDE1234F");
        // The verify button only appears once the submit reply has been handled on the main
        // looper, so the wait condition idles the looper on each poll.
        wizard.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return wizard.findViewById(R.id.btnVerify).getVisibility() == View.VISIBLE; });
        wizard.findViewById(R.id.btnVerify).performClick();
        // Verify replaces the container's fragment, and the PAN save request is expected to be on
        // record by the time ProfileFragment shows.
        waitFor(() -> { ShadowLooper.idleMainLooper(); return wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof ProfileFragment; });
        // Takes the first save body; stepNo 1 marks it as the PAN step.
        JSONObject sent = sent("/api/mfuSaveDetails").get(0);
        assertEquals("ABCDE1234F", sent.getString("firstHolderPAN"));
        assertEquals(1, sent.getInt("stepNo"));
        assertEquals(getString(wizard, R.string.toolBar_title_on_boarding_personal), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());

        ProfileFragment personal = (ProfileFragment) wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        // Next on personal details posts the holding step; the wait needs both the jointHolder
        // request and the fragment change, since either may come first.
        personal.binding.btnNextPersonal.performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return !sent("/api/jointHolder").isEmpty() && !(wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof ProfileFragment); });
        JSONObject holding = sent("/api/jointHolder").get(0);
        assertEquals(2, holding.getInt("stepNo"));
        assertEquals("SI", holding.getString("holdingCode"));
        assertEquals(getString(wizard, R.string.toolBar_title_on_boarding_nominee_details), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());

        // Reopened from the user list, the saved profile resumes at the personal details step and shows the saved PAN.
        OnBoardingActivity reopened = ClientWizardTest.investFrom(home, 2);
        // Row 2 of the picker is expected to be the profile saved above; the cast fails if the
        // container holds any other step.
        ProfileFragment profile = (ProfileFragment) reopened.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        assertEquals("ABCDE1234F", profile.binding.etPan.getText().toString());
        assertEquals("Asha Client", profile.binding.etName.getText().toString());
    }

    @Test
    public void emptyPanIsRefused() throws Exception {
        OnBoardingActivity wizard = pickFirstUser();
        // Every other field is filled, so the empty PAN is the only possible cause of the refusal.
        fill(wizard, "");
        wizard.findViewById(R.id.btnSubmit).performClick();
        // The refusal is expected without a server round trip, so a single idle is enough before
        // reading the error text.
        ShadowLooper.idleMainLooper();
        assertEquals(wizard.getString(R.string.person_details_error_pan), ((TextView) wizard.findViewById(R.id.tvPanError)).getText().toString());
        // No panVerify request on record shows the PAN was refused before reaching the network.
        assertTrue(sent("/api/panVerify").isEmpty());
    }

    private static String getString(Activity a, int id) {
        return a.getString(id);
    }

    /**
     * Package-private so other tests can fill the same PAN step; the fixed contact details leave
     * the PAN as the only varied field.
     */
    static void fill(Activity wizard, String pan) {
        ((EditText) wizard.findViewById(R.id.etName)).setText("Asha Client");
        ((EditText) wizard.findViewById(R.id.etEmail)).setText("client1@example.com");
        ((EditText) wizard.findViewById(R.id.etMobile)).setText("9000000001");
        ((EditText) wizard.findViewById(R.id.etDob)).setText("15-08-1990");
        ((EditText) wizard.findViewById(R.id.etPan)).setText(pan);
    }

    /** Signs in as the client whose profile is not complete and taps Invest on a fund: the wizard, through the user picker's first row. */
    private OnBoardingActivity pickFirstUser() {
        // The home is stored in the field so the first test can reopen the picker from it after
        // saving.
        home = StartFlowTest.home(standIn, "client2", "client2pass", ClientActivity.class);
        return ClientWizardTest.investFrom(home, 0);
    }

    /**
     * Collects the JSON bodies of every received request whose path matches exactly, in arrival
     * order; the list is empty when none match.
     */
    private java.util.List<JSONObject> sent(String path) {
        java.util.List<JSONObject> bodies = new java.util.ArrayList<>();
        for (standin.StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }

    /**
     * Polls every 20 ms for up to 10 s and returns quietly on timeout, so the asserts that follow
     * report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
