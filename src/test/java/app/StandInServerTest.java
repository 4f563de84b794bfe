package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Temporary: Volley under Robolectric reaches the stand-in server over HTTPS (a test through the app's own requests replaces it). */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private RequestQueue queue;

    @Test
    public void signInAnswersAndCallWithoutSessionGets401() throws Exception {
        queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        String base = "https://" + standIn.domain();

        AtomicReference<String> cookie = new AtomicReference<>();
        AtomicReference<Object> answer = new AtomicReference<>();
        JSONObject body = new JSONObject().put("username", "client1").put("password", "client1pass");
        Object reply = call(answer, new JsonObjectRequest(Request.Method.POST, base + "/api/auth/login", body, answer::set, answer::set) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                for (Map.Entry<String, String> h : response.headers.entrySet()) {
                    if (h.getKey().equalsIgnoreCase("Set-Cookie")) {
                        cookie.set(h.getValue().split(";")[0]);
                    }
                }
                return super.parseNetworkResponse(response);
            }
        });
        assertTrue(String.valueOf(reply), reply instanceof JSONObject);
        assertEquals(0, ((JSONObject) reply).getInt("status"));
        assertEquals("client", ((JSONObject) reply).getJSONObject("result").getString("userType"));
        assertTrue(cookie.get(), cookie.get().startsWith("connect.sid="));
        assertEquals("client1", standIn.server().received().get(0).json().getString("username"));

        assertEquals(401, get(base + "/api/any/path", null));
        assertEquals(404, get(base + "/api/any/path", cookie.get()));
        standIn.server().expireSessions();
        assertEquals(401, get(base + "/api/any/path", cookie.get()));
        queue.stop();
    }

    /** The HTTP status of a GET that is expected to fail. */
    private int get(String url, String cookie) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        Object error = call(answer, new StringRequest(Request.Method.GET, url, answer::set, answer::set) {
            @Override
            public Map<String, String> getHeaders() {
                return cookie == null ? Collections.<String, String>emptyMap() : Collections.singletonMap("Cookie", cookie);
            }
        });
        assertTrue(String.valueOf(error), error instanceof VolleyError);
        return ((VolleyError) error).networkResponse.statusCode;
    }

    /** Queues the request and idles the main looper until Volley delivers, for up to 10 s. */
    private Object call(AtomicReference<Object> answer, Request<?> request) throws InterruptedException {
        queue.add(request);
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return answer.get();
    }
}
