/*
 * Provides the shared request plumbing for the broker's server, plus small helpers. Outgoing
 * requests get a Cookie header built from the UserSession's connect.sid, reAuth and c_ux values.
 * handleResponse stores the cookies a reply sets back on that session, so replies must pass
 * through it for later headers and the c_ux expiry check in isRequestBlocked to stay current.
 * Failures are routed to the session-expired dialog, the network error screen or a toast. The
 * remaining methods escape URLs, read JSON kept on the session, format dates and amounts, and
 * prepare download locations; one static ProgressDialog is reused per activity.
 */
package app.net;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLException;

/** Requests to the broker's server: session headers and cookies, errors, URLs, small UI helpers. */
public final class ApiUtils {
    private static final String TAG = "ApiUtils";
    /**
     * Both getDownloadDirectory and createDownloadContentValues use this folder, so the file-path
     * download and the MediaStore download land in the same place under Downloads.
     */
    private static final String DOWNLOAD_FOLDER = "Example_Wealth";

    /** FATCA identification document types, shown by name and sent by code. */
    public static final String[] documentTypeNames = {"PAN Card", "Passport", "Election ID Card",
            "Driving Licence", "Aadhaar Card", "NREGA Job Card", "Ration Card", "Tax Identification Number",
            "Company Identification Number", "Global Entity Identification Number", "Social Security Number",
            "Employer Identification Number", "Others"};
    /**
     * Matched to documentTypeNames by index: "PAN Card" at index 0 is sent as "A", and both arrays
     * hold 13 entries, so an edit must keep their lengths and order in step.
     */
    public static final String[] documentTypeCodes = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M"};
    public static final String[] incomeSlabNames = {"Below 1 Lakh", "1 - 5 Lakh", "5 - 10 Lakh", "10 - 25 Lakh",
            "25 Lakh - 1 Crore", "Above 1 Crore"};
    /**
     * Matched to incomeSlabNames by index, six each: "Below 1 Lakh" is sent as "31" and "Above 1
     * Crore" as "36".
     */
    public static final String[] incomeSlabCodes = {"31", "32", "33", "34", "35", "36"};

    /**
     * Shared by every screen; getProgressDialog replaces it when a different activity asks, so it
     * holds on to the last activity that showed a loader.
     */
    private static ProgressDialog progressDialog;

    private ApiUtils() {
    }

    // Headers and cookies -----------------------------------------------------------------------

    /** The headers of a signed-in request: the session's cookies in one Cookie header. */
    public static HashMap<String, String> buildHeaders(UserSession session) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        String cookie = cookieHeader(session);
        // Before sign-in all three session cookies are empty, so no Cookie header is sent at all
        // rather than an empty one.
        if (!cookie.isEmpty()) {
            headers.put("Cookie", cookie);
        }
        return headers;
    }

    /**
     * The four header sets of the KtorHelper calls (HeaderMode AFTER_LOGIN, AUTH, EXTRA, COMMON):
     * the given code tells no difference between them, so each sends the signed-in headers.
     */
    public static HashMap<String, String> afterLoginHeaders(UserSession session) {
        return buildHeaders(session);
    }

    public static HashMap<String, String> authHeaders(UserSession session) {
        return buildHeaders(session);
    }

    public static HashMap<String, String> extraHeaders(UserSession session) {
        return buildHeaders(session);
    }

    public static HashMap<String, String> commonHeaders(UserSession session) {
        return buildHeaders(session);
    }

    /** The SOA step headers: the session's cookies plus the two load-balancer cookies given. */
    public static HashMap<String, String> soa1Headers(UserSession session, String awsAlbTg, String awsAlb) {
        HashMap<String, String> headers = buildHeaders(session);
        // Replaces the Cookie header buildHeaders set, putting the session cookies first and then
        // the two load-balancer cookies, all joined with "; ".
        headers.put("Cookie", join(cookieHeader(session), "AWSALBTG=" + awsAlbTg, "AWSALB=" + awsAlb));
        return headers;
    }

    /** As soa1Headers, with the two CORS load-balancer cookies as well. */
    public static HashMap<String, String> soa2Headers(UserSession session, String awsAlbTg, String awsAlb,
                                                      String awsAlbTgCors, String awsAlbCors) {
        HashMap<String, String> headers = buildHeaders(session);
        headers.put("Cookie", join(cookieHeader(session), "AWSALBTG=" + awsAlbTg, "AWSALB=" + awsAlb,
                "AWSALBTGCORS=" + awsAlbTgCors, "AWSALBCORS=" + awsAlbCors));
        return headers;
    }

    private static String cookieHeader(UserSession session) {
        // Order is connect.sid, reAuth, c_ux, and absent ones are dropped: sid "abc", reAuth null
        // and c_ux "x" give "connect.sid=abc; c_ux=x".
        return join(cookie("connect.sid", session.getConnectSid()), cookie("reAuth", session.getReAuth()),
                cookie("c_ux", session.getCUx()));
    }

    private static String cookie(String name, String value) {
        // A null or empty value becomes "", which join then skips.
        return value == null || value.isEmpty() ? "" : name + "=" + value;
    }

    private static String join(String... cookies) {
        StringBuilder sb = new StringBuilder();
        for (String c : cookies) {
            // Empty parts are skipped, and the separator goes only between kept parts, so the
            // result never starts or ends with "; ".
            if (c.isEmpty()) continue;
            if (sb.length() > 0) sb.append("; ");
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Keeps the cookies a reply sets (connect.sid, reAuth, c_ux and its expiry) on the session.
     * Volley's header map holds one value per name, so all cookie names are looked for in it.
     */
    public static void handleResponse(UserSession session, NetworkResponse response, Context context) {
        // A reply without headers, such as one built from an error, leaves the session untouched.
        if (response == null || response.headers == null) return;
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            // Header names are compared without regard to case, since servers may send
            // "set-cookie".
            if (!"Set-Cookie".equalsIgnoreCase(header.getKey()) || header.getValue() == null) continue;
            String value = header.getValue();
            String sid = cookieValue(value, "connect.sid");
            if (sid != null) session.setConnectSid(sid);
            String reAuth = cookieValue(value, "reAuth");
            if (reAuth != null) session.setReAuth(reAuth);
            String cUx = cookieValue(value, "c_ux");
            if (cUx != null) {
                session.setCUx(cUx);
                // Searches only from "c_ux=" onward, so the Expires taken belongs to the c_ux
                // cookie and not to one set earlier in the same header value; cookieValue just
                // found "c_ux=", so the index is not negative.
                String expires = cookieValue(value.substring(value.indexOf("c_ux=")), "Expires");
                if (expires != null) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
                        // Stored as epoch milliseconds in text form, which is what
                        // isRequestBlocked compares with the clock; an unparseable date keeps the
                        // previous expiry.
                        session.setCUxExpires(String.valueOf(format.parse(expires).getTime()));
                    } catch (ParseException ignored) {
                    }
                }
            }
        }
    }

    /** The same cookie keeping, for a request that names itself by a tag rather than a context. */
    public static void handleResponse(UserSession session, NetworkResponse response, String tag) {
        // The tag is not used, and the Context overload does not read its context, so null is
        // passed.
        handleResponse(session, response, (Context) null);
    }

    private static String cookieValue(String header, String name) {
        int i = header.indexOf(name + "=");
        if (i < 0) return null;
        // The value runs from after "name=" to the next ';' or the end: "connect.sid=s1; Path=/"
        // gives "s1".
        int start = i + name.length() + 1;
        int end = header.indexOf(';', start);
        return header.substring(start, end < 0 ? header.length() : end).trim();
    }

    /** Notes on the session that the server answered. */
    public static void refreshSession(UserSession session) {
        // Records the time of the latest reply in the session preferences under "lastResponseAt".
        session.preferences.edit().putLong("lastResponseAt", System.currentTimeMillis()).apply();
    }

    // Errors --------------------------------------------------------------------------------------

    /**
     * HTTP 401 shows the session-expired dialog, a host that can't be found the network error
     * screen, other want of network R.string.no_internet, anything
     * else the server's message from the error body.
     */
    public static void handleError(VolleyError error, UserSession session, Context context, String tag) {
        // A null error is tolerated: it has no response, matches neither NoConnectionError case
        // and ends at the toast branch.
        NetworkResponse response = error == null ? null : error.networkResponse;
        Log.w(TAG, "request failed " + tag, error);
        // 401 is checked first, so an expired session shows the dialog even when the body also
        // carries a message.
        if (response != null && response.statusCode == 401) {
            showSessionExpired(context);
        } else if (error instanceof NoConnectionError && error.getCause() instanceof UnknownHostException) {
            // A host that can't be looked up: ErrorHandlingCoroutine opens the network error screen.
            new ErrorHandlingCoroutine((UnknownHostException) error.getCause(), context).invokeSuspend();
        } else if (error instanceof NoConnectionError) {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, errorMessage(error), Toast.LENGTH_SHORT).show();
        }
    }

    /** As handleError, for the screens that run against a domain just typed: a host that cannot be
     * found or verified is reported as a wrong domain. */
    public static void handleError(VolleyError error, UserSession session, Context context, String url, String hostSuffix) {
        Throwable cause = error == null ? null : error.getCause();
        // A typed domain that fails DNS lookup or TLS verification counts as wrong here; anything
        // else takes the general handling with the URL as its log tag.
        if (error instanceof NoConnectionError && (cause instanceof UnknownHostException || cause instanceof SSLException)) {
            Log.w(TAG, "cannot reach " + url + " (host suffix " + hostSuffix + ")", error);
            Toast.makeText(context, R.string.txt_please_enter_correct_domain_name, Toast.LENGTH_SHORT).show();
            return;
        }
        handleError(error, session, context, url);
    }

    /** A 404 or 5xx reply to a Ktor call; may run off the main thread. */
    public static void handleServerError(final Context context, UserSession session) {
        // Posted to the main looper because Toast needs a looper thread and Ktor callbacks may
        // arrive on a worker; the session argument is not used.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The session-expired dialog; its button signs out and opens the sign-in screen. */
    public static void showSessionExpired(Context context) {
        ((AppApplication) context.getApplicationContext()).showSessionDialog(context,
                context.getString(R.string.txt_session_expired),
                context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
    }

    private static String errorMessage(VolleyError error) {
        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
            String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            try {
                JSONObject json = new JSONObject(body);
                // Prefers the body's "message", then "error"; a present but empty "message" gives
                // "" and falls through to Volley's message, then to "Something went wrong".
                String message = json.optString("message", json.optString("error"));
                if (!message.isEmpty()) return message;
            } catch (JSONException ignored) {
            }
        }
        return error != null && error.getMessage() != null ? error.getMessage() : "Something went wrong";
    }

    /**
     * True when a request must not be sent: no network (shows R.string.no_internet) or an expired
     * c_ux session cookie (shows the session-expired dialog).
     */
    public static boolean isRequestBlocked(Context context, UserSession session) {
        // The network is checked before the cookie expiry, so with no connection only the
        // no-internet toast appears.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return true;
        }
        String expires = session.getCUxExpires();
        try {
            // An empty expiry, such as before the first c_ux cookie arrives, skips the check, and
            // a non-numeric one is ignored, so the request is allowed.
            if (!expires.isEmpty() && Long.parseLong(expires) < System.currentTimeMillis()) {
                showSessionExpired(context);
                return true;
            }
        } catch (NumberFormatException ignored) {
        }
        return false;
    }

    // URLs ----------------------------------------------------------------------------------------

    /** The URL with the characters a request line cannot carry (spaces, quotes, braces...) escaped. */
    public static String prepareUrl(UserSession session, String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            // Works on UTF-8 bytes: printable ASCII outside the listed characters is kept, and
            // every other byte is percent-encoded, so "a b" gives "a%20b" and "é" gives "%C3%A9".
            // '%' itself is kept, so text already escaped is not escaped again. The session is not
            // read.
            if (c > 0x20 && c < 0x7f && "\"<>\\^`{|}[]".indexOf(c) < 0) {
                sb.append((char) c);
            } else {
                sb.append('%').append(String.format(Locale.ROOT, "%02X", c));
            }
        }
        return sb.toString();
    }

    public static void saveLastRequestedUrl(UserSession session, String url) {
        session.preferences.edit().putString("lastRequestedUrl", url).apply();
    }

    public static String getMfuCartUrl(UserSession session) {
        return "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.MFU_CART_URL;
    }

    // Session data ----------------------------------------------------------------------------------

    /** The client a broker acts for, an empty object when none is selected. */
    public static JSONObject getClientObject(UserSession session) {
        try {
            String client = session.getClientObject();
            // An unset or unparseable client gives an empty object, so callers can use optString
            // without null checks.
            return client.isEmpty() ? new JSONObject() : new JSONObject(client);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** A JSON list of the sign-in result, e.g. the features: {"data":[{"feature40":{...}}]}. */
    public static String getFeatureJson(UserSession session, String key) {
        // optString yields "" when the sign-in result has no such key.
        return session.getUser().optString(key);
    }

    /** Whether the feature's "permissions" in the session's feature list grant the permission. */
    public static boolean hasPermission(UserSession session, String feature, Permission permission) {
        try {
            JSONArray data = new JSONObject(session.getFeatures()).optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                // The first entry holding the feature decides the answer; any later entries for
                // the same feature are not looked at.
                JSONObject entry = data.optJSONObject(i).optJSONObject(feature);
                if (entry != null) {
                    JSONObject permissions = entry.optJSONObject("permissions");
                    String key = permission.name().toLowerCase(Locale.ROOT);
                    // The key is the enum constant's name in lower case, and either 1 or true
                    // grants it; missing permissions give false.
                    return permissions != null && (permissions.optInt(key) == 1 || permissions.optBoolean(key));
                }
            }
        } catch (JSONException ignored) {
        }
        // Reached when no entry names the feature or the stored feature list is not valid JSON.
        return false;
    }

    // UI ------------------------------------------------------------------------------------------

    public static void showSnackbar(View view, String message, Activity activity) {
        // Without a view, the activity's content root anchors the snackbar.
        View anchor = view != null ? view : activity.findViewById(android.R.id.content);
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showColoredSnackbar(View view, int backgroundColor, String message, int textColor, Activity activity) {
        View anchor = view != null ? view : activity.findViewById(android.R.id.content);
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).setBackgroundTint(backgroundColor).setTextColor(textColor).show();
    }

    public static void showDropDown(Context context, AutoCompleteTextView view) {
        // The keyboard is hidden first so the list is not drawn behind it.
        hideKeyboard(context, view);
        view.showDropDown();
    }

    public static void showDropdown(Context context, AutoCompleteTextView view) {
        showDropDown(context, view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The loader shown over an activity while it refreshes. */
    public static ProgressDialog getProgressDialog(Activity activity) {
        // Reused only for the same activity; a new dialog is built for any other, because a dialog
        // is tied to the window of the activity that made it.
        if (progressDialog == null || progressDialog.getOwnerActivity() != activity) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setOwnerActivity(activity);
            progressDialog.setMessage("Loading...");
            // Back does not dismiss it, so the code that showed it must dismiss it.
            progressDialog.setCancelable(false);
        }
        return progressDialog;
    }

    public static void showLoader(Activity activity) {
        getProgressDialog(activity).show();
    }

    /** Shows which server the session talks to (opened by repeated taps on the logo). */
    public static void showDebugInfo(Activity activity) {
        UserSession session = UserSession.getInstance(activity);
        Toast.makeText(activity, "https://" + session.getDomainName() + session.getHostSuffix()
                + " (" + session.getUserType() + ")", Toast.LENGTH_LONG).show();
    }

    /**
     * Only confirms with a toast; nothing else is changed.
     */
    public static void onSecretKeyAccepted(Context context) {
        Toast.makeText(context, "Secret key verified", Toast.LENGTH_SHORT).show();
    }

    // Formatting ------------------------------------------------------------------------------------

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd", "dd-MM-yyyy", "dd-MMM-yyyy", "dd/MM/yyyy", "dd MMM yyyy"};

    private static Date parseDate(String text) {
        // Patterns are tried in order in strict mode, and the first that parses wins: "2024-03-05"
        // fails both timestamp patterns and matches "yyyy-MM-dd".
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String reformat(String text, String pattern) {
        Date date = text == null ? null : parseDate(text.trim());
        // A null or unrecognised date is returned unchanged, so a display shows the server text
        // rather than nothing.
        return date == null ? text : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /** A server date for display: "2024-03-05" gives "05-Mar-2024". */
    public static String formatDate(String date) {
        return reformat(date, "dd-MMM-yyyy");
    }

    /** A server date for the date-of-birth fields: "dd-MM-yyyy". */
    public static String formatDob(String date) {
        return reformat(date, "dd-MM-yyyy");
    }

    /** A date typed as day-month-year, as the server takes it: "yyyy-MM-dd". */
    public static String toApiDate(String date) {
        // "05-03-2024" fails the year-first patterns (strict mode rejects day 2024), then matches
        // "dd-MM-yyyy", and gives "2024-03-05".
        return reformat(date, "yyyy-MM-dd");
    }

    public static String getCurrentDate() {
        // Uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    public static String getPastDate(int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add keeps the day within the target month: going back one month from 31 March
        // gives the last day of February.
        calendar.add(Calendar.MONTH, -months);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    /** "MONTHLY" gives "Monthly". */
    public static String formatFrequency(String frequency) {
        if (frequency == null || frequency.isEmpty()) return "";
        return frequency.substring(0, 1).toUpperCase(Locale.ROOT) + frequency.substring(1).toLowerCase(Locale.ROOT);
    }

    /**
     * Index 0 is "" so that a zero digit adds no word; indexes 10 to 19 cover the irregular teens.
     */
    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /** An amount in words, Indian style: "150000" gives "One Lakh Fifty Thousand Rupees"; "" for no amount. */
    public static String formatAmountText(String amount) {
        String digits = amount == null ? "" : amount.replace(",", "").trim();
        int dot = digits.indexOf('.');
        // Commas are removed and any fraction is dropped: "1,50,000.75" is read as 150000.
        if (dot >= 0) digits = digits.substring(0, dot);
        long n;
        try {
            n = Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return "";
        }
        // Zero gives "Zero Rupees", a negative amount gives "", and a number too long for a long
        // fails parsing above and also gives "".
        if (n <= 0) return n == 0 ? "Zero Rupees" : "";
        StringBuilder sb = new StringBuilder();
        long[] units = {10000000L, 100000L, 1000L, 100L};
        String[] names = {"Crore", "Lakh", "Thousand", "Hundred"};
        for (int i = 0; i < units.length; i++) {
            if (n >= units[i]) {
                // The crore count can exceed 99, so it is spelled by recursion: 150 crore gives
                // "One Hundred Fifty Crore". The lakh and thousand counts stay below 100 and the
                // hundred count below 10, so below100 suffices for them.
                sb.append(i == 0 ? formatAmountText(String.valueOf(n / units[i])).replace(" Rupees", "")
                        : below100((int) (n / units[i]))).append(' ').append(names[i]).append(' ');
                n %= units[i];
            }
        }
        // For 150000: one lakh leaves 50000, fifty thousand leaves 0, so nothing is added here and
        // the result is "One Lakh Fifty Thousand Rupees".
        if (n > 0) sb.append(below100((int) n)).append(' ');
        return sb.append("Rupees").toString();
    }

    private static String below100(int n) {
        // 45 gives "Forty Five" and 40 gives "Forty".
        return n < 20 ? ONES[n] : TENS[n / 10] + (n % 10 == 0 ? "" : " " + ONES[n % 10]);
    }

    public static ArrayList<String> parseStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        // A null array yields an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    private static final String[] WEEKDAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    /** Weekly SIP days: day numbers 1 to 7 become "Monday" to "Sunday", names stay. */
    public static ArrayList<String> parseWeeklyList(JSONArray array) {
        ArrayList<String> list = parseStringList(array);
        for (int i = 0; i < list.size(); i++) {
            String day = list.get(i).trim();
            // Only a single digit from 1 to 7 maps ("1" to "Monday"); "0", "8" or "10" stay as
            // they are.
            if (day.length() == 1 && day.charAt(0) >= '1' && day.charAt(0) <= '7') {
                list.set(i, WEEKDAYS[day.charAt(0) - '1']);
            }
        }
        return list;
    }

    // Files -----------------------------------------------------------------------------------------

    public static String[] getStoragePermissions() {
        // From API 33, reading images needs the media permission instead of the storage pair.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String getDownloadDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + DOWNLOAD_FOLDER + "/";
    }

    /** The MediaStore entry of a download into Downloads/Example_Wealth, pending until written. */
    public static ContentValues createDownloadContentValues(String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        // The extension is lower-cased before lookup, so "report.PDF" maps to "application/pdf";
        // an unknown type falls back to "application/octet-stream".
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : "application/octet-stream");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + DOWNLOAD_FOLDER);
        // While IS_PENDING is 1 the entry is hidden from other apps, so the writer must set it to
        // 0 once the bytes are written.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        return values;
    }
}
