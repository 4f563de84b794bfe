/*
 * Shows a BSE account's nominee authentication screen. onCreate sends one session GET for the
 * nominee-auth data, with ResponseHandler for the reply and a CallbackDispatcher for the other
 * outcome. The two holder flags follow their check boxes once the listener methods have attached
 * listeners.
 */
package lorvabex.client.activity;

import android.os.Bundle;
import android.view.View;

import com.android.volley.Request;

import org.json.JSONObject;

import app.callback.ResponseHandler;
import app.common.RequestHandler;
import app.common.SessionRequest;
import app.databinding.NomineeAuthBseBinding;
import app.listeners2.CallbackDispatcher;
import app.net.ApiUrls;
import app.net.UserSession;
import base.BaseActivity;
import kotlin.jvm.internal.Ref;

/**
 * Nominee authentication of a BSE account: shows the saved nominees (GET_NOMINEE_AUTH_DATA,
 * ResponseHandler 7) and, for each joint holder, a box by which that holder agrees.
 */
public class NomineeAuthBseActivity extends BaseActivity {
    public NomineeAuthBseBinding binding;
    public UserSession session;
    public JSONObject nomineeData;
    public boolean hasNominee;
    public boolean secondHolderAgreed;
    public boolean thirdHolderAgreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NomineeAuthBseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = UserSession.getInstance(this);
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // The URL sits in a holder so that ResponseHandler receives the same reference as the
        // request.
        url.element = SessionRequest.url(session, ApiUrls.GET_NOMINEE_AUTH_DATA);
        new SessionRequest(Request.Method.GET, url.element, session, this,
                new ResponseHandler(this, 7, url),
                new CallbackDispatcher(18, new RequestHandler(this, session))).send();
    }

    /**
     * Resets the second holder's agreement: both the flag and the box go back to unchecked.
     */
    public void initSecondHolderViews() {
        secondHolderAgreed = false;
        binding.cbSecondHolder.setChecked(false);
    }

    public void initSecondHolderListeners() {
        // From now on the flag mirrors every change of the box. That includes the
        // setChecked(false) of initSecondHolderViews, which keeps the flag false.
        binding.cbSecondHolder.setOnCheckedChangeListener((button, checked) -> secondHolderAgreed = checked);
    }

    public void initThirdHolderViews() {
        thirdHolderAgreed = false;
        binding.cbThirdHolder.setChecked(false);
    }

    public void initThirdHolderListeners() {
        binding.cbThirdHolder.setOnCheckedChangeListener((button, checked) -> thirdHolderAgreed = checked);
    }

    /**
     * Makes the error text visible. Nothing here hides it again.
     */
    public void showError(String message) {
        binding.tvError.setText(message);
        binding.tvError.setVisibility(View.VISIBLE);
    }
}
