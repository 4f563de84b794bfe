package lorvabex.broker.bseOnboarding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.listeners.BrokerBsePanKycFragment;
import app.listeners.BsePersonalInfoFragment;
import app.errors.JsonErrorListener;
import app.listeners.BrokerBseJsonRequest;
import app.listeners.BseBankFragment;
import app.responses.JsonResponseListener;
import app.listeners.NomineeFragment;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.BundleResultListener;
import app.net.UserSession;
import app.ui.LoadingOverlay;
import app.util.DateFormatter;
import databinding.BseOnboardingBinding;
import logging.ApiLog;
import lorvabex.utils.OnFragmentChangeListener;

/**
 * BSE client onboarding by a broker, one fragment per step: 0 PAN/KYC, 1 personal info and joint
 * holders, 2 nominees, 3 banks. Each step hands its data to submitStepData, which saves it and opens the
 * next step with the saved record as "result"; after the last step the document submission screen
 * opens with the client's "bseid".
 */
public class BrokerBseOnBoardingActivity extends AppCompatActivity implements OnFragmentChangeListener, BundleResultListener {
    /** The one session of this screen; user and userSession are the names other callers use. */
    public UserSession session;
    public UserSession user;
    public UserSession userSession;
    /** The one progress overlay; loader is the name other callers use. */
    public final LoadingOverlay progressDialog = new LoadingOverlay();
    public final LoadingOverlay loader = progressDialog;
    public Dialog dialog;
    public BseOnboardingBinding binding;
    public String domainName = "";
    public int stepNo;
    public Bundle stepBundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BseOnboardingBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        session = UserSession.getInstance(this);
        user = session;
        userSession = session;
        Intent intent = getIntent();
        domainName = intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : session.getDomainName();
        stepNo = intent.getIntExtra("stepNo", 0);
        String result = intent.getStringExtra("result");
        stepBundle.putString("domain_name", domainName);
        stepBundle.putString("result", result != null ? result : new JSONObject().toString());
        if (intent.hasExtra("actionType")) {
            stepBundle.putString("actionType", intent.getStringExtra("actionType"));
        }
        stepBundle.putString("iinid", intent.hasExtra("iinid") ? intent.getStringExtra("iinid") : "");
        onResult(stepNo, stepBundle);
    }

    /** Shows the fragment of the given step (0 to 3) with the given arguments. */
    @Override
    public void onResult(int step, Bundle data) {
        Fragment fragment;
        if (step == 1) {
            fragment = new BsePersonalInfoFragment();
        } else if (step == 2) {
            fragment = new NomineeFragment();
        } else if (step == 3) {
            fragment = new BseBankFragment();
        } else {
            fragment = new BrokerBsePanKycFragment();
        }
        stepNo = step;
        fragment.setArguments(data);
        getSupportFragmentManager().beginTransaction().replace(R.id.bseOnboardingContainer, fragment).commit();
    }

    public void hideKeyboard(View view) {
        ApiUtils.hideKeyboard(this, view);
    }

    /**
     * Saves the data of step {@code step} (POST ApiUrls.BSE_SAVE_DETAILS with "stepNo" and, once
     * known, "uccid" added). On status 0 the saved record opens step {@code next}, or the document
     * submission screen when there is no further step; otherwise the error is shown.
     */
    public void submitStepData(int step, int next, JSONObject data) {
        if (ApiUtils.isRequestBlocked(this, session)) {
            return;
        }
        String url = "https://" + domainName + session.getHostSuffix() + ApiUrls.BSE_SAVE_DETAILS;
        try {
            data.put("stepNo", step);
            JSONObject current = new JSONObject(stepBundle.getString("result", "{}"));
            if (current.has("uccid") && !data.has("uccid")) {
                data.put("uccid", current.optString("uccid"));
            }
        } catch (Exception e) {
            return;
        }
        progressDialog.show(R.drawable.ic_form_submit, this, "Submitting your details...");
        String requestBody = data.toString();
        BrokerBseJsonRequest request = new BrokerBseJsonRequest(url, data, this, new JsonResponseListener(this, url, requestBody, next), new JsonErrorListener(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(this).add(request);
    }

    public void onStepSaved(String url, String requestBody, JSONObject response, int next) {
        dismissLoader();
        sendOnboardingEvent(url, requestBody, response.optString("result"), DateFormatter.format(System.currentTimeMillis()), ApiUrls.BSE_SAVE_DETAILS);
        if (response.optInt("status") != 0) {
            String error = response.optString("error");
            ApiUtils.showSnackbar(binding.appbar, error.length() != 0 ? error : response.optString("message"), this);
            return;
        }
        JSONObject result = response.optJSONObject("result");
        if (result == null) {
            result = new JSONObject();
        }
        if (next > 3) {
            Intent intent = new Intent(this, BrokerBse_DocSubmitActivity.class);
            intent.putExtra("bseid", result.optString("uccid"));
            startActivity(intent);
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("domain_name", domainName);
        bundle.putString("result", result.toString());
        bundle.putString("iinid", result.optString("uccid"));
        stepBundle = bundle;
        onResult(next, bundle);
    }

    public void dismissLoader() {
        if (loader.getDialog() != null) {
            loader.getDialog().dismiss();
        }
    }

    /** Writes one API exchange of the onboarding flow to the log. */
    public void sendOnboardingEvent(String url, String request, String response, String time, String apiName) {
        ApiLog apiLog = new ApiLog(url, request, response, apiName, time, "Onboarding");
        Log.d("BseOnboarding", apiLog.apiName + " " + apiLog.apiUrl + " " + apiLog.apiDateTime
                + "\nREQUEST " + apiLog.apiReq + "\nRESPONSE " + apiLog.apiRes);
    }
}
