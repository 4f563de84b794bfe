package app.dispatch;

import com.android.volley.Response;

import lorvabex.common.alltransactions.SearchFundsActivity;

/** Success listener of the fund and scheme search (SearchFundsRequest): the screen lists the reply. */
public final class ResponseListenerString implements Response.Listener<String> {
    public final SearchFundsActivity activity;

    public ResponseListenerString(SearchFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.showResults(response);
    }
}
