/*
 * Turns a failed schemes request back into a usable screen: the loading shimmer stops and hides,
 * the list shows again, then the error is reported.
 */
package app.lorlevel;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

/** Error of LorleVelFragment's schemes request: the placeholder goes and the error is handled. */
public final class SchemeErrorListener implements Response.ErrorListener {
    public final LorleVelFragment fragment;

    public SchemeErrorListener(LorleVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A reply arriving after the fragment left its activity must not touch views or the
        // activity.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        ApiUtils.handleError(error, fragment.session, fragment.activity, "");
    }
}
