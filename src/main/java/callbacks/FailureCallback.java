package callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import lorvabex.client.fragments.mandate.MandateListActivity;

/**
 * The error of the mandate list request (MandateListPolicyRequest): the list's placeholder stops
 * and the error is handled with the session.
 */
public final class FailureCallback implements Response.ErrorListener {
    public final MandateListActivity activity;

    public FailureCallback(MandateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
        activity.binding.shimmerLayout.setVisibility(View.GONE);
        activity.binding.shimmerLayout.stopShimmer();
        ApiUtils.handleError(error, activity.userSession, activity.getApplicationContext(), "");
    }
}
