/*
 * Error listener whose onErrorResponse does nothing, so errors on requests using it are dropped.
 */
package app.drawer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpResponseListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError apiError) {
    }
}
