package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

import app.net.ApiUrls;

/**
 * Reply of the NSE step-1 save (NSE_ONBOARDING, stepNo 1, which creates the IIN): a
 * DetailsSubmitCallback logged under the onboarding path, with the details kept in the reply
 * rather than a copy of the request body.
 */
public final class NseDetailsCallback extends DetailsSubmitCallback implements app.handlers.JsonResponseListener {
    public NseDetailsCallback(OnBoardingActivity activity, String kycStatus, String investorName, String email, String mobile, String pan, String dob) {
        super(activity, ApiUrls.NSE_ONBOARDING, new JSONObject(), kycStatus, investorName, email, mobile, pan, dob);
    }
}
