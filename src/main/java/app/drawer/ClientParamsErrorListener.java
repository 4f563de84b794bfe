package app.drawer;

import com.android.volley.Response;

/** Error listener of ClientParamsRequest. */
public interface ClientParamsErrorListener extends Response.ErrorListener {
}
