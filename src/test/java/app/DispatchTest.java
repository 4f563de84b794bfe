package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.WorkerParameters;

import com.tvs.allwinfinance.R;

import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.ApiCallWorker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ApiResponseHandler's jobs: the mobile code check (error kind 1) and the background call (default kind). */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void mobileCodeOfANewUserLeadsToSignIn() {
        Activity mobile = mobileVerification("mona");
        type(mobile, R.id.etOtp, standIn.server().mailedCode("mona"));
        mobile.findViewById(R.id.btnVerify).performClick();
        assertEquals(LoginActivity.class.getName(), StartFlowTest.awaitStarted(mobile).getComponent().getClassName());
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.endsWith("/auth/verifyOtp") && r.body.contains("mona")));
    }

    /**
     * A wrong code still reaches the server, then the screen is handed back: button text restored,
     * loader hidden and touches allowed again.
     */
    @Test
    public void wrongMobileCodeGivesTheFormBack() {
        Activity mobile = mobileVerification("moni");
        type(mobile, R.id.etOtp, "wrong");
        mobile.findViewById(R.id.btnVerify).performClick();
        StartFlowTest.waitFor(() -> "Verify".contentEquals(((TextView) mobile.findViewById(R.id.btnVerify)).getText()));
        assertEquals("Verify", ((TextView) mobile.findViewById(R.id.btnVerify)).getText().toString());
        assertEquals(View.GONE, mobile.findViewById(R.id.loader).getVisibility());
        // Zero after masking means the window no longer blocks touches.
        assertEquals(0, mobile.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.endsWith("/auth/verifyOtp") && r.body.contains("wrong")));
    }

    @Test
    public void backgroundCallReachesTheServer() throws Exception {
        Activity domain = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.enterDomain(standIn.domain())).setup().get();
        type(domain, R.id.etUserName, "client1");
        type(domain, R.id.etPassword, "client1pass");
        domain.findViewById(R.id.btnLogin).performClick();
        ClientActivity client = Robolectric.buildActivity(ClientActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        // The worker gets the signed-in client screen as its context; doWork runs on its own
        // thread and the test polls until that thread ends.
        ApiCallWorker worker = new ApiCallWorker(client, new WorkerParameters());
        Thread work = new Thread(worker::doWork);
        work.start();
        StartFlowTest.waitFor(() -> !work.isAlive());
        // The join only confirms the end already seen by the poll; responseReceived is then read
        // after the thread has finished.
        work.join(1000);
        assertTrue(worker.responseReceived);
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.endsWith("/workerEndpoint")));
    }

    /** Signs up username from the launcher's sign-in screen and opens the code check for it. */
    private Activity mobileVerification(String username) {
        // Sign-up starts from the sign-in screen's link; the register form needs a distinct
        // username for each test, so each call passes its own.
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.enterDomain(standIn.domain())).setup().get();
        login.findViewById(R.id.tvSignUp).performClick();
        Activity register = Robolectric.buildActivity(RegisterActivity.class, StartFlowTest.awaitStarted(login)).setup().get();
        type(register, R.id.etName, "Mona New");
        type(register, R.id.etEmail, username + "@example.com");
        type(register, R.id.etMobile, "9000000019");
        type(register, R.id.etUserName, username);
        type(register, R.id.etPassword, username + "pass");
        register.findViewById(R.id.btnSignUp).performClick();
        Intent next = StartFlowTest.awaitStarted(register);
        // Sign-up leads to the email screen; the test reads the username it passed there and
        // builds the mobile screen itself with that extra.
        assertEquals(EmailVerificationActivity.class.getName(), next.getComponent().getClassName());
        Intent mobile = new Intent(register, MobileVerificationActivity.class).putExtra("username", next.getStringExtra("username"));
        return Robolectric.buildActivity(MobileVerificationActivity.class, mobile).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
