package app.callbacks;

import com.android.volley.Response;

/** Error listener of a BSE onboarding step save (app.listeners.BrokerBseOnboardingRequest). */
public interface ErrorListener extends Response.ErrorListener {
}
