package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.net.UserSession;
import app.security.ChangeSecurityFragment;

import com.tvs.allwinfinance.R;

import fragments.ManualAssetsFragment;

import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.PinLockActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The shells' ways in: a client's own shares and FDs, the broker's and the admin's app lock, the network error screen, the background call. */
@RunWith(RobolectricTestRunner.class)
public class ShellsTest {
    /**
     * The rule starts a new server before each test and stops it after, so server().received()
     * lists only this test's requests.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void clientAddsAShareAndAnFdFromTheHome() {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        // Idling the main looper lets the click's fragment change finish before the screen in
        // content_frame is checked.
        client.findViewById(R.id.rl_additional_sec_container).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen(client) instanceof ManualAssetsFragment);
        // rows gives -1 until each list is laid out, so this holds until both lists show their
        // single stored row; counting after a save without it could read a list that has not
        // loaded yet.
        waitFor(() -> rows(client, R.id.flShareBonds) == 1 && rows(client, R.id.flFixedDeposits) == 1);
        client.findViewById(R.id.flShareBonds).findViewById(R.id.btnCreateEntry).performClick();
        BrokerToolsTest.saveEntry(client, "Example Bond 2030", "5", "50000");
        // waitFor never fails on its own when its 10 s run out, so the assertion after each wait
        // is what fails the test.
        waitFor(() -> rows(client, R.id.flShareBonds) == 2);
        assertEquals(2, rows(client, R.id.flShareBonds));

        client.findViewById(R.id.flFixedDeposits).findViewById(R.id.btnCreateEntry).performClick();
        BrokerToolsTest.saveEntry(client, "Second Bank FD", "6.9", "20000");
        waitFor(() -> rows(client, R.id.flFixedDeposits) == 2);
        assertEquals(2, rows(client, R.id.flFixedDeposits));
        // The body is matched as raw JSON text, so this only passes if the rate is sent as the
        // string "6.9", not as a number.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/saveFd") && r.body.contains("\"interestRate\":\"6.9\"")));
    }

    @Test
    public void brokerLockAsksThePinBeforeTheChoice() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "App lock");
        // No lock is set yet, so the menu row shows the choice directly; once the PIN is set the
        // choice screen is gone.
        choosePin(broker);
        assertFalse(screen(broker) instanceof ChangeSecurityFragment);

        // With a lock now set, the same row starts the PIN check with type "verifyFromSetting" and
        // keeps the choice hidden until it returns.
        StartFlowTest.clickMenu(broker, "App lock");
        Intent verify = shadowOf(broker).getNextStartedActivity();
        assertEquals(PinLockActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("verifyFromSetting", verify.getStringExtra("type"));
        assertFalse(screen(broker) instanceof ChangeSecurityFragment);
        Activity pin = Robolectric.buildActivity(PinLockActivity.class, verify).setup().get();
        ((EditText) pin.findViewById(R.id.etPin)).setText("1234");
        pin.findViewById(R.id.btnPinSubmit).performClick();
        // The PIN activity's result code is handed back by hand with an empty Intent; the choice
        // appears only after this result is delivered and the looper idled.
        shadowOf(broker).receiveResult(verify, shadowOf(pin).getResultCode(), new Intent());
        ShadowLooper.idleMainLooper();
        assertTrue(screen(broker) instanceof ChangeSecurityFragment);
    }

    @Test
    public void adminSignsInAndChangesTheAppLock() {
        AdminActivity admin = StartFlowTest.home(standIn, "admin1", "admin1pass", AdminActivity.class);
        assertEquals(AdminActivity.class.getName(), admin.getIntent().getComponent().getClassName());
        // For the admin, the app-lock choice is the first screen after sign-in.
        assertTrue(screen(admin) instanceof ChangeSecurityFragment);
        choosePin(admin);
        // Read after choosePin, so the session holds the lock type and enabled flag stored on the
        // PIN result.
        UserSession session = UserSession.getInstance(admin);
        assertEquals("pin", session.getLockType());
        assertTrue(session.isLockEnabled());
    }

    @Test
    public void backgroundCallReachesTheServerAfterSignIn() {
        StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        // No tap starts this call; the server only has to see it after sign-in.
        waitFor(() -> standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/workerEndpoint")));
        // String.valueOf turns a missing header into "null", so the check fails instead of
        // throwing.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/workerEndpoint")
                && String.valueOf(r.header("Cookie")).contains("connect.sid=")));
    }

    /** On the shown app-lock choice: the PIN row, then 1234 typed twice on the PIN screen it starts. */
    private static void choosePin(FragmentActivity host) {
        // cl_radio_2 is the PIN row of the choice; it starts the PIN screen with type
        // "change_pin".
        host.findViewById(R.id.cl_radio_2).performClick();
        Intent change = shadowOf(host).getNextStartedActivity();
        assertEquals("change_pin", change.getStringExtra("type"));
        Activity pin = Robolectric.buildActivity(PinLockActivity.class, change).setup().get();
        // The PIN is submitted twice, and the result code is read only after the second submit.
        for (int i = 0; i < 2; i++) {
            ((EditText) pin.findViewById(R.id.etPin)).setText("1234");
            pin.findViewById(R.id.btnPinSubmit).performClick();
        }
        shadowOf(host).receiveResult(change, shadowOf(pin).getResultCode(), new Intent());
        ShadowLooper.idleMainLooper();
    }

    private static androidx.fragment.app.Fragment screen(FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The rows of the entry list inside the container [list] of the shown screen, or -1. */
    private static int rows(Activity activity, int list) {
        View container = activity.findViewById(list);
        RecyclerView entries = container == null ? null : container.findViewById(R.id.rvEntries);
        // getChildCount counts the rows laid out, not the adapter's items; -1 keeps "not found"
        // apart from an empty list.
        return entries == null ? -1 : entries.getChildCount();
    }
}
