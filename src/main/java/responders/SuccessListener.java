package responders;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import org.json.JSONObject;

/** The MFU onboarding save's reply listener (responses.SuccessListener) under the name MfuPlainJsonRequest uses. */
public final class SuccessListener extends responses.SuccessListener {
    public SuccessListener(MfuOnboardingActivity activity, String url, JSONObject requestJson, int kind) {
        super(activity, url, requestJson, kind);
    }
}
