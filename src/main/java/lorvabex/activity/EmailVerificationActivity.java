package lorvabex.activity;

import android.os.Bundle;

import app.databinding.EmailVerificationBinding;
import app.net.UserSession;
import base.BaseActivity;

/**
 * E-mail verification. A failed verify request (CallbackDispatcher kind 2) hides the progress
 * view, puts the verify label back and lets the window take touches again.
 */
public class EmailVerificationActivity extends BaseActivity {
    public EmailVerificationBinding binding;
    public UserSession mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EmailVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
    }
}
