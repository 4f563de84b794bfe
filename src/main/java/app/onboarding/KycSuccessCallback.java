package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref;

/**
 * Reply of the MFU step-1 save: a DetailsSubmitCallback whose URL is read from the holder the
 * request was built with.
 */
public final class KycSuccessCallback extends DetailsSubmitCallback {
    public KycSuccessCallback(OnBoardingActivity activity, Ref.ObjectRef<String> url, JSONObject details, String investorName, String email, String mobile, String pan, String dob, String kycStatus) {
        super(activity, url.element, details, kycStatus, investorName, email, mobile, pan, dob);
    }
}
