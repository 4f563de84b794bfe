package onboarding;

import com.android.volley.Response;

/** Success callback of the client shell's profile GET (app.requests.ActivityProfileRequest): the reply body as text. */
public interface StringResponseListener extends Response.Listener<String> {
}
