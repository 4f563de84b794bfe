// Stand-in for the broker's web server (the backend the app calls over HTTPS). Not a library
// stand-in: a plain local server on the JDK's com.sun.net.httpserver.HttpsServer that answers
// the app's paths from the route table in standin/seed.json and the seed-*.json files beside it
// (class path) and keeps what it is sent.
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
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seed file: {"users": [{"username", "password", "userType", ...}], "routes": {path: route}}.
 * Each seed-*.json beside seed.json adds its routes (joined with a route of the same path),
 * and its users' fields to the user of the same username. A route is {"kind": "login" | "list" | "save" | "object" | "file",
 * "public": true?, "top": {fields of the reply's top level}?, ...}:
 * list → "items": [...], "bare": true? (result is the array), "pageSize": n? (one page a call,
 * page from currentPage or page), "search": "param"? (items holding a word of that parameter);
 * save → "list": "/path/of/list/route"?, "fill": {field: prefix}?, "add": {field: n}? (the reply's
 * field raised by n), "update"/"delete": true?
 * with "key" (default id); object → "object": {...}, "from": "/save/route"? (its latest record
 * over the object, which is left out when a query field names another value of one of its
 * fields), "by": "param"? with "objects": {id: {...}} (the record of the id that parameter names,
 * status -1 "Not found" for another id, the object when the parameter is absent or empty); file → "file": "name under standin/files/" and "type": content type;
 * register, verify, forgot and reset → sign-up of a user, the check of the one-time code mailed
 * to it, the mail of a code for a forgotten password and a new password set with that code.
 */
public final class StandInServer {
    public static final String SEED = "standin/seed.json";
    public static final String KEYSTORE = System.getProperty("standin.keystore", "target/standin.p12");
    public static final String PASSWORD = "changeit";
    /** How long a session lasts after the last call. */
    public static final int SESSION_MINUTES = 30;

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
    private final Map<String, List<JSONObject>> records = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, String> mailedCodes = new ConcurrentHashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();

    private StandInServer(int port) throws Exception {
        seed = new JSONObject(readAll(resource(SEED)));
        addRoutes(seed);
        URL url = StandInServer.class.getClassLoader().getResource(SEED);
        if ("file".equals(url.getProtocol())) {
            List<Path> more = new ArrayList<>();
            try (Stream<Path> files = Files.list(Paths.get(url.toURI()).getParent())) {
                files.filter(f -> f.getFileName().toString().matches("seed-.*\\.json")).sorted().forEach(more::add);
            }
            for (Path file : more) {
                JSONObject part = new JSONObject(Files.readString(file));
                addRoutes(part);
                addUsers(part.optJSONArray("users"));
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
        // Binds the loopback address only, so unlike the broker's server no other host can reach
        // it.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    private void addRoutes(JSONObject part) throws JSONException {
        JSONObject table = part.optJSONObject("routes");
        if (table != null) {
            for (Iterator<String> it = table.keys(); it.hasNext(); ) {
                String path = it.next();
                JSONObject route = table.getJSONObject(path);
                JSONObject known = routes.putIfAbsent(path, route);
                if (known != null) {
                    join(known, route);
                }
            }
        }
    }

    /** A route named in two seed files is one route: the first file's values stand, the second
     * adds its fields, and list items of the same id are one item. */
    private static void join(JSONObject into, JSONObject more) throws JSONException {
        for (Iterator<String> it = more.keys(); it.hasNext(); ) {
            String key = it.next();
            Object mine = into.opt(key);
            Object theirs = more.get(key);
            if (mine == null) {
                into.put(key, theirs);
            } else if (mine instanceof JSONObject && theirs instanceof JSONObject) {
                join((JSONObject) mine, (JSONObject) theirs);
            } else if ("items".equals(key) && mine instanceof JSONArray && theirs instanceof JSONArray) {
                JSONArray items = (JSONArray) mine;
                JSONArray added = (JSONArray) theirs;
                for (int i = 0; i < added.length(); i++) {
                    JSONObject item = added.getJSONObject(i);
                    JSONObject same = null;
                    for (int j = 0; item.has("id") && j < items.length(); j++) {
                        if (items.getJSONObject(j).optString("id").equals(item.optString("id"))) {
                            same = items.getJSONObject(j);
                        }
                    }
                    if (same == null) {
                        items.put(item);
                    } else {
                        join(same, item);
                    }
                }
            }
        }
    }

    private void addUsers(JSONArray more) throws JSONException {
        JSONArray users = seed.optJSONArray("users");
        for (int i = 0; more != null && i < more.length(); i++) {
            JSONObject extra = more.getJSONObject(i);
            JSONObject user = null;
            for (int j = 0; users != null && j < users.length(); j++) {
                if (users.getJSONObject(j).optString("username").equals(extra.optString("username"))) {
                    user = users.getJSONObject(j);
                }
            }
            if (user == null) {
                seed.append("users", extra);
            } else {
                for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
                    String key = it.next();
                    user.put(key, extra.get(key));
                }
            }
        }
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

    /** The one-time code last mailed to a user, or null: what the user reads in the mail. */
    public String mailedCode(String username) {
        return mailedCodes.get(username);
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
            byte[] raw = readBytes(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            received.add(new Received(method, path, query, Collections.unmodifiableMap(headers), body));

            JSONObject route = routes.get(path);
            // Every path but the public ones needs a session, unknown paths too.
            boolean open = route != null && route.optBoolean("public");
            String sid = cookie(headers.get("Cookie"), "connect.sid");
            if (!open && (sid == null || !sessions.contains(sid))) {
                send(exchange, 401, fail("Session expired"));
                return;
            }
            if (!open) {
                sessionCookies(exchange);
            }
            if (route == null) {
                send(exchange, 404, fail("Not found"));
                return;
            }
            String type = headers.getOrDefault("Content-Type", "");
            JSONObject params = type.startsWith("multipart/") ? parseMultipart(raw, type) : parseBody(body);
            merge(params, parseForm(query));
            switch (route.optString("kind")) {
                case "login":
                    login(exchange, params);
                    break;
                case "list":
                    list(exchange, path, route, params);
                    break;
                case "register":
                case "verify":
                case "forgot":
                case "reset":
                    account(exchange, route.getString("kind"), params);
                    break;
                case "save":
                    save(exchange, path, route, params);
                    break;
                case "object":
                    object(exchange, route, params);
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
                    && user.optString("password").equals(params.optString("password"))
                    && user.optBoolean("verified", true)) {
                byte[] raw = new byte[24];
                random.nextBytes(raw);
                StringBuilder token = new StringBuilder();
                for (byte b : raw) {
                    token.append(String.format("%02x", b));
                }
                sessions.add(token.toString());
                JSONObject result = new JSONObject(user.toString());
                result.remove("password");
                sessionCookies(exchange);
                // Last: a client that keeps one Set-Cookie header keeps the session's.
                exchange.getResponseHeaders().add("Set-Cookie", "connect.sid=" + token + "; Path=/");
                send(exchange, 200, ok("Login successful", result));
                return;
            }
        }
        send(exchange, 400, fail("Incorrect username or password"));
    }

    /** The re-sign-in token and the c_ux cookie, whose Expires is when the session lapses. */
    private void sessionCookies(HttpExchange exchange) {
        String expires = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(SESSION_MINUTES));
        exchange.getResponseHeaders().add("Set-Cookie", "reAuth=" + Long.toHexString(random.nextLong()) + "; Path=/");
        exchange.getResponseHeaders().add("Set-Cookie", "c_ux=" + Long.toHexString(random.nextLong()) + "; Expires=" + expires + "; Path=/");
    }

    private synchronized void account(HttpExchange exchange, String kind, JSONObject params) throws Exception {
        String username = params.optString("username");
        JSONObject user = null;
        JSONArray users = seed.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            if (users.getJSONObject(i).optString("username").equals(username)) {
                user = users.getJSONObject(i);
            }
        }
        if ("register".equals(kind) == (user != null) || username.isEmpty()) {
            send(exchange, 400, fail(user != null ? "User already exists" : "Unknown user"));
            return;
        }
        if (("verify".equals(kind) || "reset".equals(kind)) && !params.optString("otp").equals(mailedCodes.get(username))) {
            send(exchange, 400, fail("Invalid OTP"));
            return;
        }
        switch (kind) {
            case "register":
                user = new JSONObject(params.toString()).put("userType", "client").put("verified", false)
                        .put("uid", "C" + nextId.getAndIncrement());
                seed.append("users", user);
                // fall through: the new user is mailed a code
            case "forgot":
                mailedCodes.put(username, String.format("%06d", random.nextInt(1_000_000)));
                send(exchange, 200, ok("OTP sent to " + user.optString("email"), new JSONObject()));
                return;
            case "verify":
                user.put("verified", true);
                mailedCodes.remove(username);
                send(exchange, 200, ok("Verified successfully", new JSONObject()));
                return;
            default:
                user.put("password", params.optString("password"));
                mailedCodes.remove(username);
                send(exchange, 200, ok("Password changed successfully", new JSONObject()));
        }
    }

    private void list(HttpExchange exchange, String path, JSONObject route, JSONObject filter) throws Exception {
        String search = route.has("search") ? filter.optString(route.getString("search"), "") : "";
        int pageSize = route.optInt("pageSize", 0);
        int page = Math.max(1, filter.optInt("currentPage", filter.optInt("page", 1)));
        filter.remove("currentPage");
        filter.remove("page");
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
            if (match && (search.isEmpty() || mentions(item, search))) {
                data.put(item);
            }
        }
        int total = data.length();
        if (pageSize > 0) {
            JSONArray one = new JSONArray();
            for (int i = (page - 1) * pageSize; i < Math.min(total, page * pageSize); i++) {
                one.put(data.get(i));
            }
            data = one;
        }
        JSONObject result = new JSONObject().put("data", data);
        JSONObject reply = ok("Success", route.optBoolean("bare") ? data : result);
        if (pageSize > 0) {
            result.put("currentPage", page).put("totalNoRows", total);
            reply.put("currentPage", page).put("totalNoRows", total);
        }
        send(exchange, 200, top(reply, route));
    }

    /** Whether the item's text holds a word (of three letters or more) of the search text. */
    private static boolean mentions(JSONObject item, String search) {
        String text = item.toString().toLowerCase();
        for (String word : search.toLowerCase().split("[^\\p{Alnum}]+")) {
            if (word.length() >= 3 && text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private void save(HttpExchange exchange, String path, JSONObject route, JSONObject params) throws Exception {
        JSONObject item = new JSONObject(params.toString());
        String key = route.optString("key", "id");
        String list = route.optString("list", null);
        List<JSONObject> rows = list == null ? new ArrayList<>()
                : saved.computeIfAbsent(list, k -> Collections.synchronizedList(new ArrayList<>()));
        if (route.optBoolean("update") || route.optBoolean("delete")) {
            synchronized (rows) {
                for (Iterator<JSONObject> it = rows.iterator(); it.hasNext(); ) {
                    JSONObject row = it.next();
                    if (row.optString(key).equals(item.optString(key))) {
                        it.remove();
                        for (Iterator<String> k = row.keys(); k.hasNext(); ) {
                            String name = k.next();
                            if (!item.has(name)) {
                                item.put(name, row.get(name));
                            }
                        }
                    }
                }
            }
            if (route.optBoolean("delete")) {
                send(exchange, 200, top(ok("Deleted successfully", item), route));
                return;
            }
        }
        if (!item.has("id")) {
            item.put("id", String.valueOf(nextId.getAndIncrement()));
        }
        JSONObject fill = route.optJSONObject("fill");
        for (Iterator<String> it = fill == null ? Collections.emptyIterator() : fill.keys(); it.hasNext(); ) {
            String field = it.next();
            if (item.optString(field).isEmpty()) {
                item.put(field, fill.getString(field) + item.getString("id"));
            }
        }
        rows.add(item);
        records.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(item);
        // "add": {field: n} answers the field raised by n (a step save answers the next step).
        JSONObject reply = new JSONObject(item.toString());
        JSONObject add = route.optJSONObject("add");
        for (Iterator<String> it = add == null ? Collections.emptyIterator() : add.keys(); it.hasNext(); ) {
            String field = it.next();
            reply.put(field, reply.optInt(field) + add.getInt(field));
        }
        send(exchange, 200, top(ok("Saved successfully", reply), route));
    }

    private void object(HttpExchange exchange, JSONObject route, JSONObject params) throws Exception {
        Object object = route.opt("object");
        // "by": the record of "objects" named by that parameter (a list's first value), else not found.
        Object asked = route.has("by") ? params.opt(route.getString("by")) : null;
        String id = asked instanceof JSONArray ? ((JSONArray) asked).optString(0) : asked == null ? "" : asked.toString();
        if (!id.isEmpty()) {
            JSONObject objects = route.optJSONObject("objects");
            if (objects == null || !objects.has(id)) {
                send(exchange, 200, fail("Not found"));
                return;
            }
            object = objects.get(id);
        }
        if (route.has("from")) {
            JSONObject result = object instanceof JSONObject ? new JSONObject(object.toString()) : new JSONObject();
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                if (result.has(key) && !result.optString(key).equals(params.optString(key))) {
                    // the seeded object belongs to another record than the one asked for
                    result = new JSONObject();
                    break;
                }
            }
            JSONObject latest = null;
            for (JSONObject record : records.getOrDefault(route.getString("from"), Collections.emptyList())) {
                boolean match = true;
                for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if (record.has(key) && !record.optString(key).equals(params.optString(key))) {
                        match = false;
                    }
                }
                if (match) {
                    latest = record;
                }
            }
            for (Iterator<String> it = latest == null ? Collections.emptyIterator() : latest.keys(); it.hasNext(); ) {
                String key = it.next();
                result.put(key, latest.get(key));
            }
            object = result;
        }
        send(exchange, 200, top(ok("Success", object), route));
    }

    /** The route's "top" fields in the reply's top level. */
    private static JSONObject top(JSONObject reply, JSONObject route) throws JSONException {
        JSONObject fields = route.optJSONObject("top");
        for (Iterator<String> it = fields == null ? Collections.emptyIterator() : fields.keys(); it.hasNext(); ) {
            String key = it.next();
            reply.put(key, fields.get(key));
        }
        return reply;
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

    /** The parts of a multipart body: text parts as fields, a file part as its file name and size. */
    static JSONObject parseMultipart(byte[] raw, String type) throws JSONException {
        JSONObject out = new JSONObject();
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return out;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char a byte, so sizes stay true for binary parts.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                out.put(name.group(1), file.group(1));
                out.put(name.group(1) + "Size", content.length());
            } else {
                out.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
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
