/*
 * onCreateView builds the PAN step's form: a Self/Guardian picker, text watchers on the name,
 * date, e-mail, mobile and minor fields, and a submit button that calls submit. submit checks the
 * PAN and the name, builds a JSON body from the fields, guardianSelected and the host activity's
 * iinId, shows the activity's progress dialog and queues a SessionJsonRequest to the NSE
 * onboarding URL. Failures go to CallbackDispatcher kind 29. The fragment must be hosted by
 * BrokerNseOnBoardingActivity, since submit casts requireActivity to it.
 */
package app.broker.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.tvs.allwinfinance.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;
import app.databinding.OnboardingFormBinding2;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.listeners2.CallbackDispatcher;
import kotlin.text.Regex;
import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.utils.BaseFragment;
import onboarding.OnboardingRetryPolicy;

/**
 * The PAN step (step 0) of the NSE onboarding: the investor's PAN, name, date of birth, e-mail
 * and mobile, or, with "Guardian" chosen, a guardian's details and the minor's. Submit sends
 * stepNo 1 to NSE_ONBOARDING (SessionJsonRequest); the reply (NomineeSaveResponseListener, kind 1) keeps the iinid and
 * appid it names and opens the step it names. Also known as app.broker.onboarding.OnboardingFragment
 * and onboarding.OnboardingFragment, the name the onboarding activity uses.
 */
public class BaseSessionActivity extends BaseFragment {
    public OnboardingFormBinding2 binding;
    public UserSession clientSession;
    /**
     * Decides whether the body marks a minor and carries the minor's name and date of birth; it
     * starts false.
     */
    public boolean guardianSelected;
    /** The characters a name may hold. */
    public final Regex specialCharValidator = new Regex("[A-Za-z0-9 '&.()]*");

    /** The context the requests of this step log their replies with. */
    public Context getRequestTag() {
        // requireActivity throws when the fragment is not attached.
        return requireActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        clientSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardingFormBinding2.inflate(inflater, container, false);
        // Position 0 is Self and 1 is Guardian.
        binding.relationSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                new String[]{"Self", "Guardian"}));
        binding.relationSpinner.setOnItemSelectedListener(new GuardianSelectListener(this));
        binding.etName.addTextChangedListener(new SpecialCharWatcher(this));
        binding.etDob.addTextChangedListener(new FieldErrorClearWatcherH(this));
        binding.etEmail.addTextChangedListener(new ErrorResetWatcherName((OnboardingFragment) this));
        binding.etMobile.addTextChangedListener(new ErrorResetWatcherIdentity((OnboardingFragment) this));
        binding.etMinorDob.addTextChangedListener(new FieldErrorClearWatcher(this));
        binding.etMinorName.addTextChangedListener(new SpecialCharValidator(this));
        binding.btnSubmit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    /** Checks the PAN and the name, then sends the step. */
    public void submit() {
        // Upper-casing comes first, so a lower-case PAN passes, e.g. "abcde1234f" becomes
        // "ABCDE1234F", five letters, four digits and a letter.
        String pan = binding.etPan.getText().toString().trim().toUpperCase();
        String name = binding.etName.getText().toString().trim();
        // Each check returns on failure, so only the first bad field shows an error.
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            binding.panLayout.setErrorEnabled(true);
            binding.panLayout.setError(getString(R.string.txt_nse_enter_pan));
            return;
        }
        // An empty name is rejected here because the pattern alone would accept it.
        if (name.isEmpty() || !specialCharValidator.matches(name)) {
            binding.nameLayout.setErrorEnabled(true);
            binding.nameLayout.setError(getString(R.string.txt_nse_enter_name));
            return;
        }
        BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) requireActivity();
        // When the check reports a block, nothing is sent and no dialog is shown.
        if (ApiUtils.isRequestBlocked(activity, clientSession)) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("stepNo", 1);
            body.put("iinid", activity.iinId);
            body.put("panNo", pan);
            body.put("name", name);
            // Date, e-mail and mobile are sent as typed, with no check here.
            body.put("dob", binding.etDob.getText().toString().trim());
            body.put("email", binding.etEmail.getText().toString().trim());
            body.put("mobileNo", binding.etMobile.getText().toString().trim());
            // The minor's fields are added only when this flag is "Y".
            body.put("isMinor", guardianSelected ? "Y" : "N");
            if (guardianSelected) {
                body.put("minorName", binding.etMinorName.getText().toString().trim());
                body.put("minorDob", binding.etMinorDob.getText().toString().trim());
            }
            // Only users who aren't brokers also send the selected user from the session.
            if (!activity.isBrokerUser) {
                body.put("selectedUser", AppConstants.getSelectedUser(clientSession));
            }
        } catch (JSONException e) {
            // A JSON failure returns before the dialog is shown, so nothing is left open.
            return;
        }
        String url = "https://" + activity.domainName + clientSession.getHostSuffix() + ApiUrls.NSE_ONBOARDING;
        activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Saving your details...");
        SessionJsonRequest request = new SessionJsonRequest(url, body, this,
                new NomineeSaveResponseListener(activity, url, body, 1), new CallbackDispatcher(29, this));
        request.setRetryPolicy(new OnboardingRetryPolicy(activity));
        // Caching is off, so every submit reaches the server.
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }
}
