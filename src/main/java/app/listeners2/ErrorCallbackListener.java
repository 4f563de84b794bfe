package app.listeners2;

import com.android.volley.Response;

/**
 * Error callback of the nominee form's country list request.
 */
public interface ErrorCallbackListener extends Response.ErrorListener {
}
