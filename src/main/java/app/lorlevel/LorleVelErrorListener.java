/*
 * Handles a failed list request for LorleVelListFragment by hiding the loading placeholder and
 * showing the list, then passing the error, session and host activity to ApiUtils.handleError.
 */
package app.lorlevel;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

public final class LorleVelErrorListener implements Response.ErrorListener {

    public final LorleVelListFragment fragment;

    public LorleVelErrorListener(LorleVelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // When isAdded() is false, none of the fragment's views are touched.
        if (!fragment.isAdded()) {
            return;
        }

        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        // This runs only after the views are reset, so the list stays visible whatever handleError
        // shows.
        ApiUtils.handleError(error, fragment.session, fragment.hostActivity, "");

    }
}
