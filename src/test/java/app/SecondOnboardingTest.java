/*
 * Walks a broker through NSE onboarding to the bank step and checks that this step lists the banks
 * saved for the IIN. toBankStep signs in as broker1, opens the NSE list from the menu and taps
 * add. It then fills and saves the PAN, personal and nominee steps in turn, each time waiting for
 * the container to hold the next fragment. It returns once exactly one bank-list request has
 * arrived, after which the test checks that request was a GET carrying the activity's iinId and
 * that the list shows two banks with the empty view hidden.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.broker.onboarding.PersonalInfoFragment;
import app.broker.onboarding.SecondOnboardingFragment;

import com.tvs.allwinfinance.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The NSE onboarding bank step lists the IIN's saved banks (the given ListRequest and its listeners). */
@RunWith(RobolectricTestRunner.class)
public class SecondOnboardingTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void bankStepListsSavedBanks() throws Exception {
        BrokerNseOnBoardingActivity nse = toBankStep(standIn);
        SecondOnboardingFragment bank = (SecondOnboardingFragment) step(nse);
        // Rows bind only after the reply arrives, so the test waits for both.
        StartFlowTest.waitFor(() -> bank.listView.getChildCount() == 2);
        StandInServer.Received get = last("/api/nseBankList");
        assertEquals("GET", get.method);
        // The query is nothing but the IIN the activity holds after the earlier steps.
        assertEquals("iin=" + nse.iinId, get.query);
        // Each row joins the bank name and the account number with two spaces.
        assertEquals("Example Bank  001122334455", ((TextView) bank.listView.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, bank.listView.getVisibility());
        assertEquals(View.GONE, bank.emptyView.getVisibility());
    }

    /** Broker home → NSE list → add: PAN, personal and nominee steps saved, to the bank step. */
    static BrokerNseOnBoardingActivity toBankStep(StandInRule standIn) {
        // Static so other tests can reach the bank step along the same path.
        BrokerActivity home = StartFlowTest.home(standIn, "broker1", "broker1pass", BrokerActivity.class);
        StartFlowTest.clickMenu(home, home.getString(R.string.menu_nse_onboarding));
        BrokerNsePendingOnboardListActivity list = Robolectric.buildActivity(BrokerNsePendingOnboardListActivity.class, StartFlowTest.awaitStarted(home)).setup().get();
        ShadowLooper.idleMainLooper();
        list.binding.addButton.performClick();
        BrokerNseOnBoardingActivity nse = Robolectric.buildActivity(BrokerNseOnBoardingActivity.class, StartFlowTest.awaitStarted(list)).setup().get();
        // Idling lets the PAN step attach before its fields are looked up.
        ShadowLooper.idleMainLooper();
        ((EditText) nse.findViewById(R.id.etPan)).setText("ABCPS4321Q");
        ((EditText) nse.findViewById(R.id.etName)).setText("Sunita Sharma");
        ((EditText) nse.findViewById(R.id.etDob)).setText("12-04-1985");
        // Each step's save replaces fl_main_container, so every wait keys on the type of the
        // fragment shown.
        nse.findViewById(R.id.btnSubmit).performClick();
        StartFlowTest.waitFor(() -> step(nse) instanceof PersonalInfoFragment);
        PersonalInfoFragment personal = (PersonalInfoFragment) step(nse);
        personal.binding.etAddressLine1.setText("4 Lake View");
        personal.binding.etPin.setText("560001");
        personal.binding.etCity.setText("Bengaluru");
        personal.binding.btnNext.performClick();
        StartFlowTest.waitFor(() -> step(nse) instanceof onboarding.NomineeFragment);
        ((onboarding.NomineeFragment) step(nse)).binding.btnNomineeNext.performClick();
        StartFlowTest.waitFor(() -> step(nse) instanceof SecondOnboardingFragment);
        // Waiting for a count of exactly one keeps the method from returning before the bank list
        // has been requested.
        StartFlowTest.waitFor(() -> count(standIn, "/api/nseBankList") == 1);
        return nse;
    }

    static Fragment step(BrokerNseOnBoardingActivity nse) {
        return nse.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    private static int count(StandInRule standIn, String path) {
        int n = 0;
        for (StandInServer.Received r : standIn.server().received()) {
            // Counts every received request on the path, duplicates included.
            if (r.path.equals(path)) n++;
        }
        return n;
    }

    private StandInServer.Received last(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : standIn.server().received()) {
            // The last match wins; null when none matched.
            if (r.path.equals(path)) found = r;
        }
        return found;
    }
}
