package search;

import com.android.volley.Response;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

/**
 * The reply to a page of the broker's BSE profiles searched by a query: its rows go to the list, after
 * the earlier ones unless reset.
 */
public final class SearchResponseListener implements Response.Listener<String> {
    public final BrokerBse_ProfileBrokerActivity activity;
    public final boolean reset;

    public SearchResponseListener(BrokerBse_ProfileBrokerActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public final void onResponse(String response) {
        activity.showProfiles(response, reset);
    }
}
