/*
 * Walks the start flow from the domain screen through sign-in to the home each role reaches, and
 * holds the helpers the other tests share. enterDomain, login, signIn and home chain together:
 * each builds the next activity from the intent the previous one started, found by awaitStarted.
 * waitFor is the single wait used throughout; it idles the main looper until a condition holds or
 * 10 s pass, and never fails by itself, so callers assert afterwards. clickMenu opens the drawer
 * and taps a row by its title.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.UserSession;

import com.tvs.allwinfinance.R;

import java.util.function.BooleanSupplier;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.PinLockActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start: from the launcher through the domain and sign-in screens to the homes. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void domainLeadsToSignIn() {
        // domain() is "localhost:" plus the running server's port, as a user would type it.
        Intent next = enterDomain(standIn.domain());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unknownDomainIsRefused() {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText("localhost:1");
        domain.findViewById(R.id.btnContinue).performClick();
        // Any toast will do here; only the absence of a started activity is asserted.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, shadowOf(domain).getNextStartedActivity());
    }

    @Test
    public void clientSignsInToClientHome() {
        Intent home = signIn("client1", "client1pass");
        assertEquals(ClientActivity.class.getName(), home.getComponent().getClassName());
        Activity client = Robolectric.buildActivity(ClientActivity.class, home).setup().get();
        // The welcome text is filled from the home's loaders, which run when the main looper is
        // idled.
        ShadowLooper.idleMainLooper();
        assertEquals("Welcome, Asha Client", text(client, R.id.tvWelcome));
    }

    @Test
    public void brokerSignsInToBrokerHome() {
        Intent home = signIn("broker1", "broker1pass");
        assertEquals(BrokerActivity.class.getName(), home.getComponent().getClassName());
        Activity broker = Robolectric.buildActivity(BrokerActivity.class, home).setup().get();
        assertEquals("Welcome, Ravi Broker", text(broker, R.id.tvWelcome));
    }

    @Test
    public void wrongPasswordIsTold() {
        Activity login = login("client1", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect username or password", ShadowToast.getTextOfLatestToast());
        // A null next activity means sign-in did not go on to any home.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void menuOpensFaqAndLinks() {
        Activity client = Robolectric.buildActivity(ClientActivity.class, signIn("client1", "client1pass")).setup().get();
        ShadowLooper.idleMainLooper();
        clickMenu(client, "About us");
        Intent about = shadowOf(client).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        // About us opens the web screen with the page passed in the "url" extra.
        assertEquals("https://www.example.com/about", about.getStringExtra("url"));

        clickMenu(client, "FAQ");
        // rvFaq is null until the FAQ screen is added, so it is checked before the cast.
        waitFor(() -> client.findViewById(R.id.rvFaq) != null
                && ((RecyclerView) client.findViewById(R.id.rvFaq)).getChildCount() == 2);
        assertEquals("How do I start a SIP?", text(client, R.id.tvQuestion));
        // The FAQ request is the last one recorded, and its query must carry "type=v2".
        assertEquals("type=v2", standIn.server().received().get(standIn.server().received().size() - 1).query);
    }

    @Test
    public void expiredSessionAsksToSignInAgain() {
        Activity client = Robolectric.buildActivity(ClientActivity.class, signIn("client1", "client1pass")).setup().get();
        ShadowLooper.idleMainLooper();
        // From here on, the server answers calls as if the session had expired.
        standIn.server().expireSessions();
        clickMenu(client, "FAQ");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Session expired", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The domain screen is looked for among the activities the application started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DomainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.getInstance(client).isLoggedIn());
    }

    static Intent enterDomain(String domain) {
        Activity activity = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etDomain)).setText(domain);
        activity.findViewById(R.id.btnContinue).performClick();
        return awaitStarted(activity);
    }

    private Activity login(String user, String password) {
        return login(standIn.domain(), user, password);
    }

    private static Activity login(String domain, String user, String password) {
        // LoginActivity gets the intent the domain screen started, extras included.
        Activity login = Robolectric.buildActivity(LoginActivity.class, enterDomain(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    private Intent signIn(String user, String password) {
        return awaitStarted(login(user, password));
    }

    /** The home a user reaches from the launcher: domain, sign-in, then the shell it starts. */
    static <T extends Activity> T home(StandInRule standIn, String user, String password, Class<T> shell) {
        // The intent found after the login click is the shell the server's role chose; the
        // caller's class must match it.
        T home = Robolectric.buildActivity(shell, awaitStarted(login(standIn.domain(), user, password))).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    static void clickMenu(Activity activity, String title) {
        // The home's own calls post their loaders to the main looper first: the screen settles
        // before a row replaces it.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        // Every drawer row is cast to TextView; a row of any other kind would throw here.
        activity.findViewById(R.id.btnMenu).performClick();
        RecyclerView menu = activity.findViewById(R.id.rvDrawer);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (title.contentEquals(((TextView) row).getText())) {
                row.performClick();
                // Idling commits the screen the row adds before the caller checks it.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // No row matched the title.
        throw new AssertionError("no menu row " + title);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent awaitStarted(Activity activity) {
        // A one-element array lets the lambda keep the intent; getNextStartedActivity removes what
        // it returns, so it must be stored on the poll that finds it.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }

    /** Idles the main looper, where Volley delivers, until the condition holds or 10 s pass. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before any idling, so a condition that already holds returns at
        // once.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                // The 20 ms pause lets the network threads answer between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
