package a2;

import com.android.volley.Response;

/** Error listener of app.drawer.ClientParamsRequest. */
public interface r extends Response.ErrorListener {
}
