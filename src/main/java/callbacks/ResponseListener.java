package callbacks;

import com.android.volley.Response;

/** Success callback of the capital-gain GET (app.lanvara.LanvaRaRequest): the reply body as text. */
public interface ResponseListener extends Response.Listener<String> {
}
