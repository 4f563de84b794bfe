package callbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

/**
 * Hands a reply on as text: a multipart upload's raw NetworkResponse is read as UTF-8, a String
 * reply goes on as it is.
 */
public class ResponseCallback implements Response.Listener {
    public final Response.Listener next;

    public ResponseCallback(Response.Listener next) {
        this.next = next;
    }

    @Override
    public final void onResponse(Object response) {
        if (response instanceof NetworkResponse) {
            next.onResponse(new String(((NetworkResponse) response).data, StandardCharsets.UTF_8));
        } else {
            next.onResponse((String) response);
        }
    }
}
