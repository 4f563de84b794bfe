package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tvs.allwinfinance.R;

import java.util.function.BooleanSupplier;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.client.activity.ClientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
/** The callback dispatchers fill the screens they are given: nominees, fund picks, holders, schemes and dates. */
public class CallbackHandlersTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void responsesFillScreens() throws Exception {
        signIn("client1", "client1pass");
        lorvabex.client.activity.NomineeAuthBseActivity n = Robolectric.buildActivity(lorvabex.client.activity.NomineeAuthBseActivity.class).setup().get();
        kotlin.jvm.internal.Ref.ObjectRef<String> url = new kotlin.jvm.internal.Ref.ObjectRef<>();
        url.element = "u";
        new app.callback.ResponseHandler(n, 7, url).onResponse("{\"status\":0,\"result\":{\"nominee1Name\":\"Ravi\",\"nominee1Relation\":\"Son\",\"nominee1Percent\":\"100\",\"JH1Name\":\"Meera\"}}");
        assertEquals("Ravi", n.binding.tvNominee1Name.getText().toString());
        assertEquals(true, n.binding.rbNomineeYes.isChecked());
        assertEquals("Second holder name: Meera", n.binding.tvSecondHolderName.getText().toString());
        n.binding.cbSecondHolder.setChecked(true);
        assertEquals(true, n.secondHolderAgreed);
        lorvabex.common.velvozo.ManageFundPickActivity m = Robolectric.buildActivity(lorvabex.common.velvozo.ManageFundPickActivity.class).setup().get();
        new app.callback.ResponseHandler(m, 0, url).onResponse("{\"status\":0,\"result\":{\"data\":[{\"schemeid\":\"1\",\"schemeGroupId\":\"g\",\"schemeGroupName\":\"Alpha Fund\"}]}}");
        assertEquals("1", m.mSchemeId[0]);
        assertEquals(1, m.binding.content.rvFavFund.getAdapter().getItemCount());
        FragmentActivity client = (FragmentActivity) Robolectric.buildActivity(ClientActivity.class).setup().get();
        app.holders.HolderDetailsFragment h = new app.holders.HolderDetailsFragment();
        client.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, h).commit();
        ShadowLooper.idleMainLooper();
        new app.listeners2.CallbackDispatcher(8, h).onResponse("{\"status\":0,\"result\":{\"holders\":{\"investor\":{\"pan\":\"AAAAA1111A\",\"name\":\"Asha\"},\"JH2\":{\"pan\":\"BBBBB2222B\",\"name\":\"Meera\"}}}}");
        assertEquals("Asha", h.binding.investorLayout.textPrimary.getText().toString());
        assertEquals(android.view.View.VISIBLE, h.binding.jointHolder2Section.getVisibility());
        schemes.FundSchemesFragment fs = new schemes.FundSchemesFragment();
        client.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fs).commit();
        ShadowLooper.idleMainLooper();
        new app.callback.ResponseHandler(fs, 13, "u").onResponse("{\"status\":0,\"result\":{\"data\":[{\"schemeName\":\"S1\"},{\"schemeName\":\"S2\"}]}}");
        assertEquals(2, fs.binding.rvSchemes.getAdapter().getItemCount());
        new app.callback.ResponseHandler(fs, 14, new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH)).onDateSet(null, 2025, 0, 5);
        assertEquals("2025-01-05", fs.startDate);
        assertEquals("2065-01-05", fs.endDate);
        waitFor(() -> false, 500);
    }

    private Intent signIn(String user, String password) {
        Activity activity = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etDomain)).setText(standIn.domain());
        activity.findViewById(R.id.btnContinue).performClick();
        Intent next = awaitStarted(activity);
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return awaitStarted(login);
    }

    private static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000);
        assertNotNull(started[0]);
        return started[0];
    }

    private static void waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
