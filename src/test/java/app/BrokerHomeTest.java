package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.UserSession;
import app.security.ChangeSecurityFragment;

import com.tvs.allwinfinance.R;

import java.util.function.BooleanSupplier;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.broker.activity.BrokerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The broker home: figures, popular funds (a fund's short link to share), app lock and log out. */
@RunWith(RobolectricTestRunner.class)
public class BrokerHomeTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void homeShowsFiguresAndFundsAndSharesAFund() {
        BrokerActivity broker = brokerHome(standIn);
        RecyclerView funds = broker.findViewById(R.id.rv_popular_funds);
        // The funds list and the figures come from separate responses, so the test waits for both:
        // five fund rows and a non-empty client count.
        waitFor(() -> funds.getChildCount() == 5 && !text(broker, R.id.tv_no_of_clients).isEmpty());
        assertEquals("Clients: 42", text(broker, R.id.tv_no_of_clients));
        // The amount is shown with the rupee sign and Indian digit grouping (12,50,000).
        assertEquals("Amount invested: ₹ 12,50,000", text(broker, R.id.tv_amount_invested));
        assertEquals("Example Bluechip Fund", ((TextView) funds.getChildAt(0).findViewById(R.id.scheme_group_name)).getText().toString());
        // Tapping the second fund asks the server for that fund's short link. The share activity
        // is started with the returned link in its url extra.
        funds.getChildAt(1).performClick();
        Intent share = StartFlowTest.awaitStarted(broker);
        assertEquals(ShareDeepLinkActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("https://example.com/s/fund1", share.getStringExtra("url"));
        // reduce keeps the latest request to the short-link path, and get throws if none was sent.
        assertEquals("schemeId=P2", standIn.server().received().stream().filter(r -> r.path.equals("/api/deepLinkingShort"))
                .reduce((a, b) -> b).get().query);
    }

    @Test
    public void menuOpensAppLockAndLogsOut() {
        BrokerActivity broker = brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "App lock");
        // App lock replaces the content frame with the security fragment.
        assertTrue(broker.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangeSecurityFragment);
        StartFlowTest.clickMenu(broker, "Log out");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm button lives in the dialog's own layout, so it is found by id rather than as
        // BUTTON_POSITIVE.
        dialog.findViewById(R.id.btnLogoutYes).performClick();
        Intent next = shadowOf(broker).getNextStartedActivity();
        // Logging out returns to the domain screen, clears the session and finishes the home.
        assertEquals(DomainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.getInstance(broker).isLoggedIn());
        assertTrue(broker.isFinishing());
    }

    /** A 401 ends the home's requests with the session dialog: no request is sent again and again. */
    @Test
    public void anExpiredSessionEndsTheHomeRequests() throws InterruptedException {
        Intent home = brokerSignIn(standIn);
        // Sessions are expired after sign-in but before the home starts, so the home's first
        // requests get a 401.
        standIn.server().expireSessions();
        Robolectric.buildActivity(BrokerActivity.class, home).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The pause gives any repeated request time to reach the server, and idling delivers it.
        // The popular-funds count must still be exactly one.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(1, standIn.server().received().stream().filter(r -> r.path.endsWith("/popularFunds")).count());
    }

    /** Signs in as the seeded broker from the launcher and starts the broker home. */
    static BrokerActivity brokerHome(StandInRule standIn) {
        BrokerActivity broker = Robolectric.buildActivity(BrokerActivity.class, brokerSignIn(standIn)).setup().get();
        // Idling here lets the home's work posted during setup run before callers look at it.
        ShadowLooper.idleMainLooper();
        return broker;
    }

    /** Signs in as the seeded broker from the launcher: the intent that starts the broker home. */
    static Intent brokerSignIn(StandInRule standIn) {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("broker1");
        ((EditText) login.findViewById(R.id.etPassword)).setText("broker1pass");
        login.findViewById(R.id.btnLogin).performClick();
        return StartFlowTest.awaitStarted(login);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static standin.StandInServer.Received last(StandInRule standIn) {
        // Returns the most recent request to any path, and throws IndexOutOfBoundsException when
        // nothing was received.
        return standIn.server().received().get(standIn.server().received().size() - 1);
    }

    /** Idles the main looper, where Volley delivers, until the condition holds or 10 s pass. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is 10,000 ms. Each round idles and sleeps 20 ms, so there are at most about
        // 500 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than swallowed.
                throw new AssertionError(e);
            }
        }
        // Unlike the waitFor in BrokerOnboardingTest, this one fails the test itself when the
        // condition still does not hold at the deadline.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
