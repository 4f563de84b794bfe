package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.broker.onboarding.NsePendingListFragment;
import app.broker.onboarding.PersonalInfoFragment;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.List;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** A broker starts NSE onboarding from the home's menu, saves the PAN and personal steps, and finds the profile in the NSE list. */
@RunWith(RobolectricTestRunner.class)
public class NseOnboardingTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void twoStepsSavedAndFoundInPendingList() throws Exception {
        BrokerActivity home = brokerHome();
        BrokerNsePendingOnboardListActivity list = openList(home);
        BrokerNseOnBoardingActivity nse = addWithPan(list);
        // Bodies come back in the order they were received, so index 0 is the PAN step's save.
        JSONObject pan = sent("/api/nseOnboarding").get(0);
        assertEquals(1, pan.getInt("stepNo"));
        assertEquals("ABCPS4321Q", pan.getString("panNo"));
        // The iin the activity holds after the PAN step; each later step must send it back.
        String iin = nse.iinId;
        assertTrue(iin.startsWith("IIN"));

        PersonalInfoFragment personal = (PersonalInfoFragment) step(nse);
        personal.binding.etAddressLine1.setText("4 Lake View");
        personal.binding.etPin.setText("560001");
        personal.binding.etCity.setText("Bengaluru");
        personal.binding.btnNext.performClick();
        // The wait needs both the second save and the step change, so the assertions below never
        // see a half-finished step.
        StartFlowTest.waitFor(() -> sent("/api/nseOnboarding").size() == 2 && !(step(nse) instanceof PersonalInfoFragment));
        JSONObject details = sent("/api/nseOnboarding").get(1);
        assertEquals(2, details.getInt("stepNo"));
        assertEquals(iin, details.getString("iinid"));
        assertEquals("4 Lake View", details.getString("address1"));
        // stepNo counts saved steps, so after PAN and personal it is 2.
        assertEquals(2, nse.stepNo);

        // The nominee step's Next saves the nominees (none here) and opens the bank step.
        StartFlowTest.waitFor(() -> step(nse) instanceof onboarding.NomineeFragment);
        ((onboarding.NomineeFragment) step(nse)).binding.btnNomineeNext.performClick();
        // The bank step appears only after the nominee save, so the first nominee body is the one
        // just sent.
        StartFlowTest.waitFor(() -> step(nse) instanceof app.broker.onboarding.SecondOnboardingFragment);
        JSONObject nominees = sent("/api/brokerSaveNominee").get(0);
        assertEquals(3, nominees.getInt("stepNo"));
        assertEquals(iin, nominees.getString("iinid"));

        // A new list activity is built from the same home, so the pending tab fetches the profiles
        // again.
        BrokerNsePendingOnboardListActivity again = openList(home);
        NsePendingListFragment pending = firstTab(again);
        StartFlowTest.waitFor(() -> pending.profileList.size() == 3);
        ((EditText) pending.getView().findViewById(R.id.etSearch)).setText("Sunita");
        StartFlowTest.waitFor(() -> pending.profileList.size() == 1);
        RecyclerView rows = pending.getView().findViewById(R.id.rvOnBoardBseProfile);
        assertEquals(1, rows.getChildCount());
        assertEquals("Sunita Sharma", ((TextView) rows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        // The listed profile carries the address saved in step 2, which shows the list reads the
        // saved data.
        assertEquals("4 Lake View", pending.profileList.get(0).getString("address1"));

        // The row reopens the onboarding: the status reply resumes after the saved personal step.
        rows.getChildAt(0).performClick();
        // The row click starts the onboarding activity again, and awaitStarted returns that intent
        // so the activity can be built from it.
        BrokerNseOnBoardingActivity resumed = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, StartFlowTest.awaitStarted(again)).setup().get();
        StartFlowTest.waitFor(() -> step(resumed) instanceof onboarding.NomineeFragment);
        assertEquals(iin, resumed.iinId);
        // The resumed activity reports the last saved step, 2, and shows the step after it, the
        // nominee step.
        assertEquals(2, resumed.stepNo);
    }

    @Test
    public void invalidPanIsNotSent() throws Exception {
        BrokerNsePendingOnboardListActivity list = openList(brokerHome());
        // The PAN "ABC12" is only five characters, so submit must stop at validation.
        list.binding.addButton.performClick();
        BrokerNseOnBoardingActivity nse = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, StartFlowTest.awaitStarted(list)).setup().get();
        ((EditText) nse.findViewById(R.id.etPan)).setText("ABC12");
        ((EditText) nse.findViewById(R.id.etName)).setText("Sunita Sharma");
        nse.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        // The error shows on the PAN input layout, not as a toast.
        assertEquals(nse.getString(R.string.txt_nse_enter_pan),
                ((com.google.android.material.textfield.TextInputLayout) nse.findViewById(R.id.panLayout)).getError().toString());
        // No save reached the server, so validation runs before any request is sent.
        assertTrue(sent("/api/nseOnboarding").isEmpty());
    }

    @Test
    public void jointHolderDobInAnotherFormatShowsTheError() throws Exception {
        BrokerNsePendingOnboardListActivity list = openList(brokerHome());
        BrokerNseOnBoardingActivity nse = addWithPan(list);
        PersonalInfoFragment personal = (PersonalInfoFragment) step(nse);
        // Slashes differ from the dashed format used in addWithPan ("12-04-1985"). The errors are
        // read right after setText with no click, so the check runs as the text changes.
        personal.binding.etDobJoint1.setText("15/08/1990");
        personal.binding.etDobJoint2.setText("15/08/1990");
        assertEquals(nse.getString(R.string.ivalid_dob), personal.binding.tvDobErrorJoint1.getText().toString());
        assertEquals(nse.getString(R.string.ivalid_dob), personal.binding.tvDobErrorJoint2.getText().toString());
    }

    /** Adds an onboarding from the pending list and saves its PAN step: on the personal step. */
    private static BrokerNseOnBoardingActivity addWithPan(BrokerNsePendingOnboardListActivity list) {
        // Builds the onboarding activity from the intent the add button started.
        list.binding.addButton.performClick();
        BrokerNseOnBoardingActivity nse = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, StartFlowTest.awaitStarted(list)).setup().get();
        // Lets the activity's first posted work finish before the fields are filled.
        ShadowLooper.idleMainLooper();
        ((EditText) nse.findViewById(R.id.etPan)).setText("ABCPS4321Q");
        ((EditText) nse.findViewById(R.id.etName)).setText("Sunita Sharma");
        ((EditText) nse.findViewById(R.id.etDob)).setText("12-04-1985");
        nse.findViewById(R.id.btnSubmit).performClick();
        // Returns only after the personal step has replaced the PAN step in the container.
        StartFlowTest.waitFor(() -> step(nse) instanceof PersonalInfoFragment);
        return nse;
    }

    /**
     * Returns whatever fragment currently occupies the main container, or null when none does.
     */
    private static Fragment step(BrokerNseOnBoardingActivity nse) {
        return nse.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /**
     * The list holds several NsePendingListFragment tabs; only the one whose type is "pending" is
     * returned, and the test fails if none is present.
     */
    private static NsePendingListFragment firstTab(BrokerNsePendingOnboardListActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof NsePendingListFragment && "pending".equals(((NsePendingListFragment) f).type)) {
                return (NsePendingListFragment) f;
            }
        }
        throw new AssertionError("no pending tab");
    }

    private BrokerNsePendingOnboardListActivity openList(BrokerActivity home) {
        StartFlowTest.clickMenu(home, home.getString(R.string.menu_nse_onboarding));
        // awaitStarted takes the intent the menu click started from home.
        BrokerNsePendingOnboardListActivity list = Robolectric.buildActivity(BrokerNsePendingOnboardListActivity.class, StartFlowTest.awaitStarted(home)).setup().get();
        ShadowLooper.idleMainLooper();
        return list;
    }

    private BrokerActivity brokerHome() {
        return StartFlowTest.home(standIn, "broker1", "broker1pass", BrokerActivity.class);
    }

    /**
     * Parses the body of each request to the path, in the order received; the list is empty when
     * none arrived.
     */
    private List<JSONObject> sent(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }
}
