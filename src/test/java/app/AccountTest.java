package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.DebugActivity;
import lorvabex.common.nfo.NfoActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sign-up with the mailed code, and a forgotten password reset, each ending in a sign-in; the
 * hidden debug screen with the API calls the app logged.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void newUserSignsUpVerifiesAndSignsIn() {
        Activity register = next(loginScreen(), R.id.tvSignUp, RegisterActivity.class);
        type(register, R.id.etName, "Nila New");
        type(register, R.id.etEmail, "nila@example.com");
        type(register, R.id.etMobile, "9000000009");
        type(register, R.id.etUserName, "nila");
        type(register, R.id.etPassword, "nilapass");
        Activity verify = next(register, R.id.btnSignUp, EmailVerificationActivity.class);
        type(verify, R.id.etOtp, standIn.server().mailedCode("nila"));
        Activity login = next(verify, R.id.btnVerify, LoginActivity.class);
        assertEquals(ClientActivity.class.getName(), signIn(login, "nila", "nilapass").getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() {
        Activity forgot = next(loginScreen(), R.id.tvForgotPassword, ForgotPasswordActivity.class);
        type(forgot, R.id.etUserName, "client1");
        Activity reset = next(forgot, R.id.btnSubmit, ResetPasswordActivity.class);
        type(reset, R.id.etOtp, standIn.server().mailedCode("client1"));
        type(reset, R.id.etPassword, "fresh-pass");
        type(reset, R.id.etConfirmPassword, "other-pass");
        reset.findViewById(R.id.btnReset).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("The passwords do not match", ((EditText) reset.findViewById(R.id.etConfirmPassword)).getError().toString());
        assertFalse(standIn.server().received().stream().anyMatch(r -> r.path.endsWith("/resetPassword")));
        type(reset, R.id.etConfirmPassword, "fresh-pass");
        Activity login = next(reset, R.id.btnReset, LoginActivity.class);
        assertEquals(ClientActivity.class.getName(), signIn(login, "client1", "fresh-pass").getComponent().getClassName());
    }

    @Test
    public void titleGestureOpensTheDebugScreenWithTheLoggedCalls() {
        Activity client = Robolectric.buildActivity(ClientActivity.class, signIn(loginScreen(), "client1", "client1pass")).setup().get();
        Activity nfo = Robolectric.buildActivity(NfoActivity.class, new Intent(client, NfoActivity.class)).setup().get();
        RecyclerView schemes = nfo.findViewById(R.id.rvNfo);
        StartFlowTest.waitFor(() -> schemes.getChildCount() > 0);
        client.findViewById(R.id.tvTitle).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity debug = next(client, DebugActivity.class);
        RecyclerView logs = debug.findViewById(R.id.rvApiLogs);
        assertTrue(((TextView) logs.getChildAt(0)).getText().toString().contains("/getNfoSchemeList"));
    }

    private Activity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class, StartFlowTest.enterDomain(standIn.domain())).setup().get();
    }

    private static Activity next(Activity from, int button, Class<? extends Activity> expected) {
        from.findViewById(button).performClick();
        return next(from, expected);
    }

    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = StartFlowTest.awaitStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static Intent signIn(Activity login, String user, String password) {
        type(login, R.id.etUserName, user);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return StartFlowTest.awaitStarted(login);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
