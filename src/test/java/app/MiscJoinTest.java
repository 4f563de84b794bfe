/*
 * Covers two client screens. The first test points the user session at a host that cannot resolve
 * and opens FAQ, which must start the network error screen with type "noInternet". A
 * pull-to-refresh on that screen then spins, fails and leaves the screen open. After the reachable
 * domain is restored, a pull anywhere on the screen starts the domain screen and finishes the
 * error screen. The second test opens the goal card and its first goal, and checks the holdings
 * row and the query of the holdings request. Two helpers count a container's rows and synthesize a
 * downward pull gesture.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.UserSession;

import com.tvs.allwinfinance.R;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.NetworkErrorActivity;
import lorvabex.client.activity.ClientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The misc jobs: the network error screen, a goal's holdings tab. */
@RunWith(RobolectricTestRunner.class)
public class MiscJoinTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void unreachableHostOpensNetworkErrorAndPullRetriesUntilTheLauncher() {
        // Signs in as client1 and lands on the client home.
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        UserSession session = UserSession.getInstance(client);
        // The working host is the domain name joined to the host suffix; it is saved here before
        // being overwritten, and it is restored later with an empty suffix.
        String reachable = session.getDomainName() + session.getHostSuffix();
        // The .invalid top-level name is reserved and never resolves, so every request fails.
        session.setDomain("nohost.invalid", "");
        StartFlowTest.clickMenu(client, "FAQ");
        // A one-element array lets the lambda store the intent it polled, since a lambda cannot
        // assign a local variable; the intent is looked for on the application's shadow.
        Intent[] started = new Intent[1];
        StartFlowTest.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(NetworkErrorActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("noInternet", started[0].getStringExtra("type"));

        // Still no host: the retry fails, the spinner stops and the screen stays.
        NetworkErrorActivity error = Robolectric.buildActivity(NetworkErrorActivity.class, started[0]).setup().get();
        // Runs the work the error screen posted during setup before its message is read.
        ShadowLooper.idleMainLooper();
        TextView message = error.findViewById(R.id.tvNetworkError);
        assertEquals(error.getString(R.string.txt_network_error), message.getText().toString());
        assertTrue(message.isShown());
        pullDown(error.binding.swipeRefreshLayout);
        // The spinner starts as soon as the gesture ends, before the retry has finished.
        assertTrue(error.binding.swipeRefreshLayout.isRefreshing());
        StartFlowTest.waitFor(() -> !error.binding.swipeRefreshLayout.isRefreshing());
        assertFalse(error.binding.swipeRefreshLayout.isRefreshing());
        assertFalse(error.isFinishing());

        // A pull anywhere on the screen retries.
        session.setDomain(reachable, "");
        // The pull here goes to the decor view rather than the refresh layout, which shows the
        // whole screen reacts.
        pullDown(error.getWindow().getDecorView());
        Intent next = StartFlowTest.awaitStarted(error);
        assertEquals(DomainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(error.isFinishing());
        // endsWith is used because the domain info path may carry a prefix.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.endsWith("/domain/info")));
    }

    @Test
    public void goalTabListsTheGoalsHoldings() {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        client.findViewById(R.id.cvGoal).performClick();
        // rows returns -1 while the container is absent, so the wait keeps polling until the list
        // exists and has at least one row.
        StartFlowTest.waitFor(() -> rows(client, R.id.llNewInvestmentGoal) > 0);
        ((ViewGroup) client.findViewById(R.id.llNewInvestmentGoal)).getChildAt(0).performClick();
        StartFlowTest.waitFor(() -> rows(client, R.id.llGoalFunds) > 0);
        TextView row = (TextView) ((ViewGroup) client.findViewById(R.id.llGoalFunds)).getChildAt(0);
        assertEquals("Axis Bluechip Fund - Growth", row.getText().toString());
        assertEquals(View.GONE, client.findViewById(R.id.loaderView).getVisibility());
        // The type parameter is the mutual funds label with each space encoded as %20, so a label
        // such as "A B" is matched as "A%20B".
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/urlGoalGetBi")
                && r.query.contains("goalid=G1") && r.query.contains("type=" + client.getString(R.string.txt_mutual_funds).replace(" ", "%20"))));
    }

    /**
     * Returns -1 when the view is missing; this keeps "not built yet" apart from "built but
     * empty".
     */
    private static int rows(Activity activity, int id) {
        View rows = activity.findViewById(id);
        return rows == null ? -1 : ((ViewGroup) rows).getChildCount();
    }

    /**
     * Sends down, move and up events, 50 ms apart, all at x 10. The finger travels from y 0 to y
     * 400. The test relies on this distance being enough to start a refresh.
     */
    private static void pullDown(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }
}
