package profile;

import com.android.volley.Response;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

/**
 * The reply to a page of the broker's BSE profiles: its rows go to the list, after
 * the earlier ones unless reset.
 */
public final class ProfileResponseListener implements Response.Listener<String> {
    public final BrokerBse_ProfileBrokerActivity activity;
    public final boolean reset;

    public ProfileResponseListener(BrokerBse_ProfileBrokerActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public final void onResponse(String response) {
        activity.showProfiles(response, reset);
    }
}
