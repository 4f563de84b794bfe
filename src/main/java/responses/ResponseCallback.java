package responses;

import com.android.volley.Response;

/** The name MfuTransactionRequest gives callbacks.ResponseCallback: hands a reply on as text. */
public class ResponseCallback extends callbacks.ResponseCallback {
    public ResponseCallback(Response.Listener next) {
        super(next);
    }
}
