package app.listeners2;

import com.android.volley.Response;

/**
 * Error callback of the nominee form's country list request and of the NSE onboarding steps
 * saved through app.broker.onboarding.NseOnboardingRequest.
 */
public interface ErrorCallbackListener extends Response.ErrorListener {
}
