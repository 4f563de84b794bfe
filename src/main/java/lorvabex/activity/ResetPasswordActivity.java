/*
 * Takes the mailed code and a new password typed twice, posts username, otp and password to
 * ApiUrls.RESET_PASSWORD, and on success shows the reply's message and opens LoginActivity in
 * place of itself.
 */
package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;

import java.util.HashMap;
import java.util.Map;

import app.common.SessionRequest;
import app.listeners2.CallbackDispatcher;
import app.net.ApiUrls;
import app.net.UserSession;
import base.BaseActivity;

/**
 * Password reset of the user of extra "username" with the mailed code; the new password is typed
 * twice. {@link #mApiUrl} is the URL of the last reset request, reported with its error
 * (CallbackDispatcher kind 6).
 */
public class ResetPasswordActivity extends BaseActivity {
    public UserSession mSession;
    public String mApiUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        mSession = UserSession.getInstance(this);
        findViewById(R.id.btnReset).setOnClickListener(v -> reset());
    }

    private void reset() {
        // Both fields go through required() before the null test, so an empty code and an empty
        // password are both marked in one press.
        String otp = RegisterActivity.required(findViewById(R.id.etOtp));
        String password = RegisterActivity.required(findViewById(R.id.etPassword));
        EditText confirm = findViewById(R.id.etConfirmPassword);
        if (otp == null || password == null) {
            return;
        }
        // Both sides are trimmed, so " abc " typed in confirm matches "abc" typed above, and the
        // trimmed value is what gets sent.
        if (!password.equals(confirm.getText().toString().trim())) {
            confirm.setError(getString(R.string.txt_password_mismatch));
            return;
        }
        Map<String, String> fields = new HashMap<>();
        // The user name comes only from the launching intent, which ForgotPasswordActivity fills.
        fields.put("username", getIntent().getStringExtra("username"));
        fields.put("otp", otp);
        fields.put("password", password);
        // It is assigned before the request is built, so the error path reads the URL of this very
        // attempt.
        mApiUrl = SessionRequest.url(mSession, ApiUrls.RESET_PASSWORD);
        new SessionRequest(Request.Method.POST, mApiUrl, mSession, this, response -> {
            Toast.makeText(this, RegisterActivity.message(response), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }, new CallbackDispatcher(6, this)).withParams(fields).send();
    }
}
