// Stand-in for the broker's web server (the backend the app calls over HTTPS). Not a library
// stand-in: a plain local server on the JDK's com.sun.net.httpserver.HttpsServer that answers
// the app's paths from the route table in standin/seed.json (class path) and keeps what it is sent.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seed file: {"users": [{"username", "password", "userType", ...}], "routes": {path: route}}.
 * A route is {"kind": "login" | "list" | "save" | "object" | "file", "public": true?, ...}:
 * list → "items": [...]; save → "list": "/path/of/list/route"; object → "object": {...};
 * file → "file": "name under standin/files/" and "type": content type.
 */
public final class StandInServer {
    public static final String SEED = "standin/seed.json";
    public static final String KEYSTORE = System.getProperty("standin.keystore", "target/standin.p12");
    public static final String PASSWORD = "changeit";

    /** One request as received. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Received(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name);
        }

        /** The body as JSON, or form/query fields when it is not JSON. */
        public JSONObject json() {
            return parseBody(body);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final HttpsServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JSONObject seed;
    private final Map<String, JSONObject> routes = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> saved = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();

    private StandInServer(int port) throws Exception {
        seed = new JSONObject(readAll(resource(SEED)));
        JSONObject table = seed.optJSONObject("routes");
        if (table != null) {
            for (Iterator<String> it = table.keys(); it.hasNext(); ) {
                String path = it.next();
                routes.put(path, table.getJSONObject(path));
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        // SunJSSE by name: under Robolectric another provider may stand first.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on localhost; port 0 takes a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Every session given so far ends: the next call with its cookie gets 401. */
    public void expireSessions() {
        sessions.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey(), String.join("; ", e.getValue()));
            }
            String body = readAll(exchange.getRequestBody());
            received.add(new Received(method, path, query, Collections.unmodifiableMap(headers), body));

            JSONObject route = routes.get(path);
            // Every path but the public ones needs a session, unknown paths too.
            boolean open = route != null && route.optBoolean("public");
            String sid = cookie(headers.get("Cookie"), "connect.sid");
            if (!open && (sid == null || !sessions.contains(sid))) {
                send(exchange, 401, fail("Session expired"));
                return;
            }
            if (route == null) {
                send(exchange, 404, fail("Not found"));
                return;
            }
            JSONObject params = parseBody(body);
            merge(params, parseForm(query));
            switch (route.optString("kind")) {
                case "login":
                    login(exchange, params);
                    break;
                case "list":
                    list(exchange, path, route, parseForm(query));
                    break;
                case "save":
                    save(exchange, route, params);
                    break;
                case "object":
                    send(exchange, 200, ok("Success", route.opt("object")));
                    break;
                case "file":
                    byte[] bytes = readBytes(resource("standin/files/" + route.getString("file")));
                    exchange.getResponseHeaders().set("Content-Type", route.optString("type", "application/octet-stream"));
                    exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + route.getString("file") + "\"");
                    sendBytes(exchange, 200, bytes);
                    break;
                default:
                    send(exchange, 500, fail("Unknown route kind"));
            }
        } catch (Exception e) {
            send(exchange, 500, fail(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void login(HttpExchange exchange, JSONObject params) throws Exception {
        JSONArray users = seed.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.optString("username").equals(params.optString("username"))
                    && user.optString("password").equals(params.optString("password"))) {
                byte[] raw = new byte[24];
                random.nextBytes(raw);
                StringBuilder token = new StringBuilder();
                for (byte b : raw) {
                    token.append(String.format("%02x", b));
                }
                sessions.add(token.toString());
                JSONObject result = new JSONObject(user.toString());
                result.remove("password");
                exchange.getResponseHeaders().add("Set-Cookie", "connect.sid=" + token + "; Path=/");
                send(exchange, 200, ok("Login successful", result));
                return;
            }
        }
        send(exchange, 400, fail("Incorrect username or password"));
    }

    private void list(HttpExchange exchange, String path, JSONObject route, JSONObject filter) throws Exception {
        List<JSONObject> items = new ArrayList<>();
        JSONArray seeded = route.optJSONArray("items");
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            items.add(seeded.getJSONObject(i));
        }
        items.addAll(saved.getOrDefault(path, Collections.emptyList()));
        JSONArray data = new JSONArray();
        for (JSONObject item : items) {
            boolean match = true;
            // A query parameter filters only when the item has a field of that name.
            for (Iterator<String> it = filter.keys(); it.hasNext(); ) {
                String key = it.next();
                if (item.has(key) && !item.optString(key).equals(filter.optString(key))) {
                    match = false;
                }
            }
            if (match) {
                data.put(item);
            }
        }
        send(exchange, 200, ok("Success", new JSONObject().put("data", data)));
    }

    private void save(HttpExchange exchange, JSONObject route, JSONObject params) throws Exception {
        JSONObject item = new JSONObject(params.toString());
        item.put("id", String.valueOf(nextId.getAndIncrement()));
        String list = route.optString("list", null);
        if (list != null) {
            saved.computeIfAbsent(list, k -> Collections.synchronizedList(new ArrayList<>())).add(item);
        }
        send(exchange, 200, ok("Saved successfully", item));
    }

    private static JSONObject ok(String message, Object result) throws JSONException {
        return new JSONObject().put("status", 0).put("message", message).put("result", result == null ? new JSONObject() : result);
    }

    private static JSONObject fail(String message) {
        try {
            return new JSONObject().put("status", -1).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, JSONObject json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        sendBytes(exchange, code, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The value of one cookie in a Cookie header, or null. */
    static String cookie(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1);
            }
        }
        return null;
    }

    static JSONObject parseBody(String body) {
        String b = body == null ? "" : body.trim();
        if (b.startsWith("{")) {
            try {
                return new JSONObject(b);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
        return parseForm(b);
    }

    static JSONObject parseForm(String form) {
        JSONObject out = new JSONObject();
        if (form == null || form.isEmpty()) {
            return out;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            try {
                if (!key.isEmpty()) {
                    out.put(key, value);
                }
            } catch (JSONException e) {
                // skip the pair
            }
        }
        return out;
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!into.has(key)) {
                into.put(key, from.get(key));
            }
        }
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException("not on the class path: " + name);
        }
        return in;
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            i.transferTo(out);
            return out.toByteArray();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }
}
