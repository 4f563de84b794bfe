package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.ProfileFragment;

import com.tvs.allwinfinance.R;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The common onboarding wizard, opened from the user picker: the PAN/KYC step. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingWizardTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void panStepSavesAndOpensPersonalDetails() throws Exception {
        OnBoardingActivity wizard = pickFirstUser(standIn);
        fill(wizard, "ABCDE1234F");
        wizard.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return wizard.findViewById(R.id.btnVerify).getVisibility() == View.VISIBLE; });
        wizard.findViewById(R.id.btnVerify).performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof ProfileFragment; });
        JSONObject sent = sent("/api/bseSaveDetails").get(0);
        assertEquals("ABCDE1234F", sent.getString("firstHolderPAN"));
        assertEquals(1, sent.getInt("stepNo"));
        assertEquals(getString(wizard, R.string.toolBar_title_on_boarding_personal), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());

        ProfileFragment personal = (ProfileFragment) wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        personal.binding.btnNextPersonal.performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return !sent("/api/jointHolder").isEmpty() && !(wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof ProfileFragment); });
        JSONObject holding = sent("/api/jointHolder").get(0);
        assertEquals(2, holding.getInt("stepNo"));
        assertEquals("SI", holding.getString("holdingCode"));
        assertEquals(getString(wizard, R.string.toolBar_title_on_boarding_nominee_details), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());

        // Reopened from the user list, the saved profile resumes at the personal details step and shows the saved PAN.
        OnBoardingActivity reopened = pick(standIn, wizard, 2);
        ProfileFragment profile = (ProfileFragment) reopened.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        assertEquals("ABCDE1234F", profile.binding.etPan.getText().toString());
        assertEquals("Asha Client", profile.binding.etName.getText().toString());
    }

    @Test
    public void emptyPanIsRefused() throws Exception {
        OnBoardingActivity wizard = pickFirstUser(standIn);
        fill(wizard, "");
        wizard.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(wizard.getString(R.string.person_details_error_pan), ((TextView) wizard.findViewById(R.id.tvPanError)).getText().toString());
        assertTrue(sent("/api/panVerify").isEmpty());
    }

    private static String getString(Activity a, int id) {
        return a.getString(id);
    }

    static void fill(Activity wizard, String pan) {
        ((EditText) wizard.findViewById(R.id.etName)).setText("Asha Client");
        ((EditText) wizard.findViewById(R.id.etEmail)).setText("client1@example.com");
        ((EditText) wizard.findViewById(R.id.etMobile)).setText("9000000001");
        ((EditText) wizard.findViewById(R.id.etDob)).setText("15-08-1990");
        ((EditText) wizard.findViewById(R.id.etPan)).setText(pan);
    }

    /** Signs in as the client and taps the first user of the picker, as the invest screens open it. */
    static OnBoardingActivity pickFirstUser(StandInRule standIn) throws Exception {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("client1");
        ((EditText) login.findViewById(R.id.etPassword)).setText("client1pass");
        login.findViewById(R.id.btnLogin).performClick();
        StartFlowTest.awaitStarted(login);
        return pick(standIn, login, 0);
    }

    /** Opens the user picker with the server's onboarding users reply, as the invest screens do, and taps row [row]. */
    static OnBoardingActivity pick(StandInRule standIn, Activity from, int row) throws Exception {
        java.net.URL url = new java.net.URL("https://" + standIn.domain() + "/api/onboardingUsers?appid=&type=0");
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) url.openConnection();
        for (java.util.Map.Entry<String, String> header : app.net.ApiUtils.buildHeaders(app.net.UserSession.getInstance(from)).entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        String reply = new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        Intent picker = new Intent().putExtra("result", reply);
        SelectOnBoardingUserActivity select = Robolectric.buildActivity(SelectOnBoardingUserActivity.class, picker).setup().get();
        RecyclerView list = select.findViewById(R.id.rvSelectUser);
        list.getChildAt(row).performClick();
        Intent open = shadowOf(select).getNextStartedActivity();
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        return wizard;
    }

    private java.util.List<JSONObject> sent(String path) {
        java.util.List<JSONObject> bodies = new java.util.ArrayList<>();
        for (standin.StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
