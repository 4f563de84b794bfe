package lorvabex.activity;

import android.os.Bundle;

import com.tvs.allwinfinance.R;

import app.net.UserSession;
import base.BaseActivity;

/**
 * Starts a client's onboarding; its request errors go through CallbackDispatcher kind 3.
 */
public class InitiateOnBoardingActivity extends BaseActivity {
    public UserSession mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiate_onboarding);
        mSession = UserSession.getInstance(this);
    }
}
