package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.drawer.MainFragment;
import app.net.UserSession;
import app.security.ChangeSecurityFragment;

import com.tvs.allwinfinance.R;

import java.util.function.BooleanSupplier;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.PinLockActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The drawer host's log out and the app-lock choice (screen 64). */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void pinIsChosenAsAppLock() {
        ClientActivity client = clientHome();
        client.openScreen(64, null);
        ShadowLooper.idleMainLooper();
        assertEquals("App Security", text(client, R.id.tv_toolbar_title));
        client.findViewById(R.id.cl_radio_2).performClick();
        Intent pin = shadowOf(client).getNextStartedActivity();
        assertEquals(PinLockActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("change_pin", pin.getStringExtra("type"));
        shadowOf(client).receiveResult(pin, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        UserSession session = UserSession.getInstance(client);
        assertEquals("pin", session.getLockType());
        assertTrue(session.isLockEnabled());
        assertFalse(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangeSecurityFragment);
    }

    @Test
    public void noLockIsChosen() {
        ClientActivity client = clientHome();
        UserSession session = UserSession.getInstance(client);
        session.setLockType("pin");
        session.setLockEnabled(true);
        client.openScreen(64, null);
        ShadowLooper.idleMainLooper();
        client.findViewById(R.id.cl_radio_3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("nothing", session.getLockType());
        assertFalse(session.isLockEnabled());
        assertFalse(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangeSecurityFragment);
    }

    @Test
    public void drawerLogsOut() {
        ClientActivity client = clientHome();
        client.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new MainFragment()).commit();
        ShadowLooper.idleMainLooper();
        client.findViewById(R.id.btnMenu).performClick();
        RecyclerView drawer = client.findViewById(R.id.rvDrawer);
        View logout = drawer.getChildAt(14);
        assertEquals("Log out", ((TextView) logout).getText().toString());
        logout.performClick();
        Intent next = shadowOf(client).getNextStartedActivity();
        assertEquals(DomainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.getInstance(client).isLoggedIn());
        assertTrue(client.isFinishing());
    }

    private ClientActivity clientHome() {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("client1");
        ((EditText) login.findViewById(R.id.etPassword)).setText("client1pass");
        login.findViewById(R.id.btnLogin).performClick();
        ClientActivity client = Robolectric.buildActivity(ClientActivity.class, awaitStarted(login)).setup().get();
        ShadowLooper.idleMainLooper();
        return client;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        long end = System.currentTimeMillis() + 10000;
        BooleanSupplier done = () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(started[0]);
        return started[0];
    }
}
