package app.nominee2;

import com.android.volley.Response;

/**
 * The success side of a request whose reply a two-sided callback handles: the reply is handed on
 * to that callback's onResponse (FormStringRequest's IFSC lookup hands it to IfscLookupCallback).
 */
public final class ErrorCallback implements Response.Listener {
    public final Response.Listener target;

    public ErrorCallback(Response.Listener target) {
        this.target = target;
    }

    @Override
    public final void onResponse(Object response) {
        this.target.onResponse(response);
    }
}
