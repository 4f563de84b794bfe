package app.onboarding;

import com.android.volley.Response;

import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

/**
 * Reply of the step-1 (PAN/KYC personal details) save. It is the job of IinCreateListener, whose
 * constructor takes the same values: the reply is handed to one made from them, which refreshes
 * the session, closes the dialog and, on status 0, stores the details and opens the next step.
 */
public class DetailsSubmitCallback implements app.callbacks.ResponseListenerJson {
    public final OnBoardingActivity activity;
    public final String url;
    public final JSONObject details;
    public final String kycStatus;
    public final String investorName;
    public final String email;
    public final String mobile;
    public final String pan;
    public final String dob;

    public DetailsSubmitCallback(OnBoardingActivity activity, String url, JSONObject details, String kycStatus, String investorName, String email, String mobile, String pan, String dob) {
        this.activity = activity;
        this.url = url;
        this.details = details;
        this.kycStatus = kycStatus;
        this.investorName = investorName;
        this.email = email;
        this.mobile = mobile;
        this.pan = pan;
        this.dob = dob;
    }

    @Override
    public void onResponse(JSONObject response) {
        new IinCreateListener(activity, url, details, kycStatus, investorName, email, mobile, pan, dob).onResponse(response);
    }
}
