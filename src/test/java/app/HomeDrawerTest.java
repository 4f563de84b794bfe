/*
 * Robolectric tests that drive the client home's drawer. They choose an app lock on the lock
 * screen and replay the started activity's result into the home. Then they read the lock type and
 * flag saved in UserSession, and build a fresh DomainActivity to see where the launcher routes for
 * that lock. A fourth test logs out from the drawer. Every test starts from clientHome, which
 * signs in as client1 through StartFlowTest.home with the rule.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.widget.EditText;

import app.net.UserSession;
import app.security.ChangeSecurityFragment;

import com.tvs.allwinfinance.R;

import lorvabex.activity.DomainActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.PinLockActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The client home's drawer: choosing the app lock (screen 64) and logging out. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
    /**
     * JUnit applies the rule around each test, and clientHome hands it to StartFlowTest.home so
     * that the sign-in goes through it.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void pinChosenInTheAppThenResetLeadsToDomain() {
        ClientActivity client = clientHome();
        StartFlowTest.clickMenu(client, "App lock");
        // Choosing "App lock" must put ChangeSecurityFragment in the content frame before its
        // radio views can be found on the activity.
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangeSecurityFragment);
        client.findViewById(R.id.cl_radio_2).performClick();
        // Picking the second option does not save anything by itself; it starts an activity whose
        // intent carries type "change_pin".
        Intent change = shadowOf(client).getNextStartedActivity();
        assertEquals("change_pin", change.getStringExtra("type"));
        // The PIN screen is built from that same intent, so it sees the same extras the home sent.
        Activity choose = Robolectric.buildActivity(PinLockActivity.class, change).setup().get();
        // The same PIN "1234" is typed and submitted twice in a row before the screen's result
        // code is read.
        for (int i = 0; i < 2; i++) {
            ((EditText) choose.findViewById(R.id.etPin)).setText("1234");
            choose.findViewById(R.id.btnPinSubmit).performClick();
        }
        // receiveResult delivers the PIN screen's result code to the home as the result for the
        // original intent, and idling the looper runs whatever that posts before the session is
        // read.
        shadowOf(client).receiveResult(change, shadowOf(choose).getResultCode(), new Intent());
        ShadowLooper.idleMainLooper();
        UserSession session = UserSession.getInstance(client);
        assertEquals("pin", session.getLockType());
        assertTrue(session.isLockEnabled());

        // A freshly built DomainActivity acts as the launcher, and with a PIN lock saved its first
        // started activity must be PinLockActivity.
        Activity launcher = Robolectric.buildActivity(DomainActivity.class).setup().get();
        Intent verify = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PinLockActivity.class.getName(), verify.getComponent().getClassName());
        Activity pin = Robolectric.buildActivity(PinLockActivity.class, verify).setup().get();
        // "Forgot PIN" opens a dialog, and its done button must end the session and send the user
        // back to DomainActivity.
        pin.findViewById(R.id.tvForgotPin).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btDone).performClick();
        Intent next = shadowOf(pin).getNextStartedActivity();
        assertEquals(DomainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void noLockIsSavedAtOnce() {
        ClientActivity client = clientHome();
        StartFlowTest.clickMenu(client, "App lock");
        // The third option saves "nothing" straight away, with no activity result, and the lock
        // screen leaves the content frame.
        client.findViewById(R.id.cl_radio_3).performClick();
        ShadowLooper.idleMainLooper();
        UserSession session = UserSession.getInstance(client);
        assertEquals("nothing", session.getLockType());
        assertFalse(session.isLockEnabled());
        assertFalse(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangeSecurityFragment);
    }

    /** The device lock chosen in the app, then removed from the device: the launcher opens the home. */
    @Test
    public void removedDeviceLockStillOpensHome() {
        ClientActivity client = clientHome();
        KeyguardManager keyguard = client.getSystemService(KeyguardManager.class);
        // The keyguard shadow is made secure so that the device-lock option can be chosen; the
        // test then answers RESULT_OK for whatever activity that option started.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        StartFlowTest.clickMenu(client, "App lock");
        client.findViewById(R.id.cl_radio_1).performClick();
        shadowOf(client).receiveResult(shadowOf(client).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals("default", UserSession.getInstance(client).getLockType());
        // Clearing both flags makes the device insecure again, and the launcher must still start
        // ClientActivity rather than a lock screen.
        shadowOf(keyguard).setIsKeyguardSecure(false);
        shadowOf(keyguard).setIsDeviceSecure(false);
        Activity launcher = Robolectric.buildActivity(DomainActivity.class).setup().get();
        assertEquals(ClientActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerLogsOut() {
        ClientActivity client = clientHome();
        StartFlowTest.clickMenu(client, "Log out");
        Intent next = shadowOf(client).getNextStartedActivity();
        assertEquals(DomainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.getInstance(client).isLoggedIn());
        // Logging out must also finish the home activity, besides starting DomainActivity and
        // clearing the session.
        assertTrue(client.isFinishing());
    }

    private ClientActivity clientHome() {
        // The home activity is returned already signed in as the client1 user.
        return StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
    }
}
