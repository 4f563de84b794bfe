package lorvabex.activity;

import android.os.Bundle;

import com.tvs.allwinfinance.R;

import app.net.UserSession;
import base.BaseActivity;

/**
 * Password reset. {@link #mApiUrl} is the URL of the last reset request, reported with its
 * error (CallbackDispatcher kind 6).
 */
public class ResetPasswordActivity extends BaseActivity {
    public UserSession mSession;
    public String mApiUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        mSession = UserSession.getInstance(this);
    }
}
