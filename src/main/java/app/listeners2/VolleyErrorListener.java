package app.listeners2;

import com.android.volley.Response;

/** Error callback of the client shell's GET (app.requests.ClientGetRequest). */
public interface VolleyErrorListener extends Response.ErrorListener {
}
