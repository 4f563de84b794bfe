package callbacks;

import com.android.volley.Response;

/**
 * Success callback of the nominee form's GET requests (master data, country list): the reply
 * body as text.
 */
public interface StringResponseListener extends Response.Listener<String> {
}
