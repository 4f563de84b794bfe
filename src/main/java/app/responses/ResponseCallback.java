package app.responses;

import com.android.volley.Response;

/** String reply listener of the nominee screen's GET (app.listeners.SecondaryFormRequest). */
public interface ResponseCallback extends Response.Listener<String> {
}
