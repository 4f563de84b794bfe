package app.listeners;

import com.android.volley.Response;

import app.callbacks.PopularFundsFragment;

/**
 * Reply of a broker home request, by kind: 0 the popular funds list, 1 the dashboard figures.
 */
public final class JsonResponseListener implements Response.Listener<String> {
    public final PopularFundsFragment fragment;
    public final int kind;

    public JsonResponseListener(PopularFundsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        if (kind == 0) {
            fragment.showPopularFunds(response);
        } else {
            fragment.showDashboard(response);
        }
    }
}
