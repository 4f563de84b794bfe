package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.callback.ApiResponseHandler;
import app.common.SessionRequest;
import app.net.ApiUrls;
import app.net.UserSession;
import base.BaseActivity;
import databinding.MobileVerificationBinding;

/**
 * Mobile verification of a user (extra "username") with the code sent to the mobile; a good code
 * leads to sign-in. A failed verify request (ApiResponseHandler kind 1, with the request's fields)
 * hides the loader, puts the verify label back and lets the window take touches again.
 */
public class MobileVerificationActivity extends BaseActivity {
    public MobileVerificationBinding binding;
    public UserSession mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MobileVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        binding.btnVerify.setOnClickListener(v -> verify());
    }

    private void verify() {
        String otp = RegisterActivity.required(binding.etOtp);
        if (otp == null) {
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("username", getIntent().getStringExtra("username"));
        fields.put("otp", otp);
        binding.loader.setVisibility(View.VISIBLE);
        binding.btnVerify.setText(getString(R.string.txt_please_wait));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        new SessionRequest(Request.Method.POST, SessionRequest.url(mSession, ApiUrls.VERIFY_OTP), mSession, this, response -> {
            binding.loader.a();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Toast.makeText(this, RegisterActivity.message(response), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }, new ApiResponseHandler(this, 1, new JSONObject(fields))).withParams(fields).send();
    }
}
