package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.net.ApiUrls;
import app.net.UserSession;
import app.network.ApiRequestHelper;

import com.android.volley.VolleyError;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * ApiRequestHelper against the stand-in server: sign-in through postRequest keeps the session
 * cookie, and a later getRequest sends it. (A 401 is not tested: the helper's retry policies never
 * throw, so Volley's BasicNetwork re-sends a 401/403 request for as long as the server answers.)
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestHelperTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Each show or hide flag passed to the loading callback, in call order; a test checks the
     * whole list at its end.
     */
    private final List<Boolean> loading = new CopyOnWriteArrayList<>();
    /**
     * Status codes passed to the errorCode callback; the sign-in test requires this to stay empty.
     */
    private final List<Integer> errorCodes = new CopyOnWriteArrayList<>();
    /**
     * The latest success or error value; null means no reply yet, which is the condition await
     * polls on.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();

    private UserSession session;
    private ApiRequestHelper helper;
    private String base;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The helper is given this same session object, so the domain set here and the cookie
        // stored at sign-in are the ones its requests use.
        session = UserSession.getInstance(context);
        session.setDomain(standIn.domain(), "/api");
        helper = new ApiRequestHelper(context, session);
        base = "https://" + session.getDomainName() + session.getHostSuffix();
    }

    @Test
    public void signInThenListSendsSessionCookie() throws Exception {
        JSONObject login = new JSONObject().put("username", "client1").put("password", "client1pass");
        // Success and error both land in answer; the reply's type shows which callback fired.
        helper.postRequest(base + "/auth/login", login, loading(), this::answer, this::answer, errorCode());
        Object reply = await();
        assertTrue(String.valueOf(reply), reply instanceof JSONObject);
        assertEquals("client", ((JSONObject) reply).getJSONObject("result").getString("loginType"));
        String sid = session.getConnectSid();
        // The login reply must have left a connect.sid value in the session.
        assertFalse(sid.isEmpty());

        // Cleared so that await waits for the list reply and does not return the login reply
        // again.
        answer.set(null);
        helper.getRequest(base + ApiUrls.GET_NFO_SCHEME_LIST_API
                + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=1",
                loading(), this::answer, this::answer, errorCode());
        Object list = await();
        // The GET reply arrives as a raw String, while the POST reply above arrived as a
        // JSONObject.
        assertTrue(String.valueOf(list), list instanceof String);
        JSONArray data = new JSONObject((String) list).getJSONObject("result").getJSONArray("data");
        assertEquals(2, data.length());
        assertEquals("NFO101", data.getJSONObject(0).getString("schemeId"));

        List<StandInServer.Received> received = standIn.server().received();
        // The last request the server received is the list GET.
        StandInServer.Received get = received.get(received.size() - 1);
        assertEquals("GET /api/getNfoSchemeList", get.method + " " + get.path);
        // The cookie kept from sign-in must be sent back exactly as name=value.
        assertEquals("connect.sid=" + sid, get.header("Cookie"));
        // Each request shows the loader and then hides it, so two requests give true, false, true,
        // false.
        assertEquals(Arrays.asList(true, false, true, false), loading);
        assertTrue(errorCodes.isEmpty());
    }

    @Test
    public void wrongPasswordReachesError() throws Exception {
        JSONObject login = new JSONObject().put("username", "client1").put("password", "wrong");
        helper.postRequest(base + "/auth/login", login, loading(), this::answer, this::answer, errorCode());
        Object reply = await();
        assertTrue(String.valueOf(reply), reply instanceof VolleyError);
        assertEquals(400, ((VolleyError) reply).networkResponse.statusCode);
        assertEquals(Arrays.asList(true, false), loading);
        // A failed login must store no session cookie.
        assertTrue(session.getConnectSid().isEmpty());
    }

    /**
     * Shared success and error callback; it returns Unit because the helper takes Kotlin function
     * types.
     */
    private Unit answer(Object value) {
        answer.set(value);
        return Unit.INSTANCE;
    }

    private Function1<Boolean, Unit> loading() {
        return shown -> {
            loading.add(shown);
            return Unit.INSTANCE;
        };
    }

    private Function1<Integer, Unit> errorCode() {
        return code -> {
            errorCodes.add(code);
            return Unit.INSTANCE;
        };
    }

    /** Idles the main looper, where Volley delivers, until an answer arrives or 10 s pass. */
    private Object await() throws InterruptedException {
        // On timeout await returns null, so the instanceof assertions fail with "null" as their
        // message.
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            // Runs the replies queued so far; the sleep gives the network thread time to queue the
            // next one.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return answer.get();
    }
}
