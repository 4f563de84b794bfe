package lorvabex.activity;

import android.os.Bundle;

import app.click.ViewClickHandler;
import app.databinding.ForgotPasswordBinding;
import app.net.UserSession;
import base.BaseActivity;

/**
 * Forgotten password. {@link #userName} is the name the request was sent for; its error is
 * handled by ResponseHandler type 1. The back button closes the screen (ViewClickHandler 3).
 */
public class ForgotPasswordActivity extends BaseActivity {
    public ForgotPasswordBinding binding;
    public UserSession session;
    public String userName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = UserSession.getInstance(this);
        binding.btnBack.setOnClickListener(new ViewClickHandler(3, this));
    }
}
