/*
 * Each pull on the swipe layout calls retry, which sends one GET of ApiUrls.DOMAIN_INFO through
 * SessionRequest; the layout's spinner is the only progress state this screen shows.
 */
package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;

import app.common.SessionRequest;
import app.databinding.NetworkErrorBinding;
import app.listeners2.CallbackDispatcher;
import app.net.ApiUrls;
import app.net.UserSession;
import base.BaseActivity;

/**
 * Shown when the broker's server cannot be reached. Pulling down asks the server again: an
 * answer starts the app afresh, a failure (CallbackDispatcher kind 4) stops the spinner.
 */
public class NetworkErrorActivity extends BaseActivity {
    public NetworkErrorBinding binding;
    public UserSession mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NetworkErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this::retry);
    }

    private void retry() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // No parameters are attached, and the success branch never reads the reply, so any
        // successful answer counts.
        new SessionRequest(Request.Method.GET, SessionRequest.url(mSession, ApiUrls.DOMAIN_INFO), mSession, this,
                response -> {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // The launch intent is resolved from this package; if none resolves, nothing
                    // starts, but the screen still finishes.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (intent != null) {
                        startActivity(intent);
                    }
                    finish();
                },
                new CallbackDispatcher(4, this)).send();
    }
}
