package lorvabex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import app.callback.ResponseHandler;
import app.click.ViewClickHandler;
import app.common.SessionRequest;
import app.databinding.ForgotPasswordBinding;
import app.net.ApiUrls;
import app.net.UserSession;
import base.BaseActivity;

/**
 * Forgotten password: the server mails a code to the user, which ResetPasswordActivity takes
 * with the new password. {@link #userName} is the name the request was sent for; its error is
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
        binding.btnSubmit.setOnClickListener(v -> sendCode());
    }

    private void sendCode() {
        String name = RegisterActivity.required(binding.etUserName);
        if (name == null) {
            return;
        }
        userName = name;
        Map<String, String> fields = new HashMap<>();
        fields.put("username", name);
        ProgressDialog progressDialog = ProgressDialog.show(this, null, null);
        new SessionRequest(Request.Method.POST, SessionRequest.url(session, ApiUrls.FORGOT_PASSWORD), session, this, response -> {
            progressDialog.dismiss();
            Toast.makeText(this, RegisterActivity.message(response), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            intent.putExtra("username", name);
            startActivity(intent);
            finish();
        }, new ResponseHandler(progressDialog, 1, this)).withParams(fields).send();
    }
}
