package app.listeners;

import com.android.volley.Response;

import org.json.JSONObject;

/** JSON reply listener of a BSE onboarding step save (BrokerBseOnboardingRequest). */
public interface ResponseListener extends Response.Listener<JSONObject> {
}
