package app.broker.onboarding;

import com.android.volley.Response;

/** Reply listener of an NSE onboarding step saved through BrokerOnboardingJsonRequest. */
public interface OnboardingResponseListener extends Response.Listener {
}
