package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvara.LanvaRaFragment;
import app.net.UserSession;
import app.nominee2.MfuPanKycFragment;

import com.tvs.allwinfinance.R;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.nfo.NfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared ground of the jobs: the Hilt components of the hosts, the session fields, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class SharedGroundTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void capitalGainScreenOpensInTheClientShell() {
        ClientActivity client = (ClientActivity) signIn("client1", "client1pass", ClientActivity.class);
        LanvaRaFragment capitalGain = new LanvaRaFragment();
        client.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, capitalGain).commit();
        ShadowLooper.idleMainLooper();
        assertTrue(capitalGain.injected);
        assertNotNull(capitalGain.listAdapter);
        assertTrue(client.currentFragment == capitalGain);
    }

    @Test
    public void mfuOnboardingOpensAtItsPanStep() {
        signIn("broker1", "broker1pass", BrokerActivity.class);
        Intent intent = new Intent().putExtra("callFrom", "initiateOnboarding").putExtra("result", "");
        MfuOnboardingActivity mfu = Robolectric.buildActivity(MfuOnboardingActivity.class, intent).setup().get();
        assertTrue(mfu.injected);
        Fragment step = mfu.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        assertTrue(String.valueOf(step), step instanceof MfuPanKycFragment && ((MfuPanKycFragment) step).injected);
    }

    @Test
    public void clientNfoRowOpensTheNseProfile() {
        ClientActivity client = (ClientActivity) signIn("client1", "client1pass", ClientActivity.class);
        // As the client home's NFO card starts it.
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, new Intent(client, NfoActivity.class)).setup().get();
        RecyclerView rows = nfo.findViewById(R.id.rvNfo);
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Intent profile = shadowOf(nfo).getNextStartedActivity();
        assertEquals(NseProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("nfo", profile.getStringExtra("transactionRoute"));
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.endsWith("/getNfoSchemeList")));
    }

    @Test
    public void expiredSessionOnAKtorCallShowsTheSessionDialog() {
        ClientActivity client = (ClientActivity) signIn("client1", "client1pass", ClientActivity.class);
        standIn.server().expireSessions();
        // As the client home's NFO card starts it.
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, new Intent(client, NfoActivity.class)).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(nfo.getString(R.string.txt_please_login_again_for_continue), message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(UserSession.getInstance(nfo).isLoggedIn());
    }

    /** Idles the main looper, where the replies are delivered, until the condition holds or 10 s pass. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private Activity signIn(String user, String password, Class<? extends Activity> shell) {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        Activity home = Robolectric.buildActivity(shell, StartFlowTest.awaitStarted(login)).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }
}
