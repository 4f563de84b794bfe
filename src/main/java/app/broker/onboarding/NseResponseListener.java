package app.broker.onboarding;

import com.android.volley.Response;

/** Reply listener of an NSE onboarding step saved through NseOnboardingRequest. */
public interface NseResponseListener extends Response.Listener {
}
