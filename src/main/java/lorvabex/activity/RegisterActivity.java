package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;


import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.common.SessionRequest;
import app.listeners2.CallbackDispatcher;
import app.net.ApiUrls;
import app.net.UserSession;
import base.BaseActivity;
import databinding.RegisterBinding;

/**
 * Sign-up of a new investor on the session's domain; the server mails a one-time code, which
 * EmailVerificationActivity checks. {@link #mApiUrl} is the URL of the last sign-up request; a
 * failed one (CallbackDispatcher kind 5) hides the progress view and restores the button.
 */
public class RegisterActivity extends BaseActivity {
    public RegisterBinding binding;
    public UserSession mSession;
    public String mApiUrl = "";
    /** mApiUrl under the name the ApiResponseHandler error kind 2 reads. */
    public String mPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        binding.btnSignUp.setOnClickListener(v -> register());
    }

    /** The text of a field, or null with the field marked when it is empty. */
    static String required(EditText field) {
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            field.setError(field.getContext().getString(R.string.txt_field_required));
            return null;
        }
        return text;
    }

    /** The "message" of a JSON reply, or the reply itself when it is not JSON. */
    static String message(String response) {
        try {
            return new JSONObject(response).optString("message");
        } catch (JSONException e) {
            return response;
        }
    }

    private void register() {
        Map<String, String> fields = new HashMap<>();
        EditText[] views = {binding.etName, binding.etEmail, binding.etMobile, binding.etUserName, binding.etPassword};
        String[] names = {"name", "email", "mobile", "username", "password"};
        for (int i = 0; i < views.length; i++) {
            String value = required(views[i]);
            if (value == null) {
                return;
            }
            fields.put(names[i], value);
        }
        binding.progressView.setVisibility(View.VISIBLE);
        binding.btnSignUp.setText(getString(R.string.txt_please_wait));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mApiUrl = SessionRequest.url(mSession, ApiUrls.REGISTER);
        mPath = mApiUrl;
        new SessionRequest(Request.Method.POST, mApiUrl, mSession, this, response -> {
            binding.progressView.setVisibility(View.GONE);
            binding.btnSignUp.setText(getString(R.string.sign_up_btn_txt));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Toast.makeText(this, RegisterActivity.message(response), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, EmailVerificationActivity.class);
            intent.putExtra("username", fields.get("username"));
            startActivity(intent);
            finish();
        }, new CallbackDispatcher(5, this)).withParams(fields).send();
    }
}
