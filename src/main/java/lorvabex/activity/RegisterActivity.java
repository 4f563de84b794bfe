package lorvabex.activity;

import android.os.Bundle;

import app.net.UserSession;
import base.BaseActivity;
import databinding.RegisterBinding;

/**
 * Sign-up of a new investor. {@link #mApiUrl} is the URL of the last sign-up request; a failed
 * one (CallbackDispatcher kind 5) hides the progress view and restores the button.
 */
public class RegisterActivity extends BaseActivity {
    public RegisterBinding binding;
    public UserSession mSession;
    public String mApiUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
    }
}
