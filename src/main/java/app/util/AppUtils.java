/*
 * Static one-line helpers used to cut repetition in forms and requests. They cover string joins,
 * reading a TextView's text, copying an EditText's text into a JSONObject, tinting a FAB, building
 * a one-entry Bundle, and two reads of the UserSession. None of them keeps any state, and the
 * private constructor stops the class from being instantiated.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.net.UserSession;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers shared by the forms and requests: string joins, a field's text checks and its
 * text into a JSON object, a step FAB's tint, a one-entry Bundle and the session's
 * user-type checks.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Plain Java concatenation, so a null part is written as "null": concat(null, "x") gives
     * "nullx".
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /** Appends the strings to sb and returns its text. */
    public static String append(StringBuilder sb, String str, String str2) {
        // This changes the caller's builder; a second call appends after the first call's text.
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /** Appends the strings to sb and returns its text. */
    public static String append(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending. A null first
     * argument makes the StringBuilder constructor throw NullPointerException.
     */
    public static StringBuilder builder(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    public static int textLength(TextView textView) {
        // Counts the raw text with no trimming: " ab " has length 4.
        return String.valueOf(textView.getText()).length();
    }

    public static boolean textEquals(TextView textView, String str) {
        // Intrinsics.areEqual is null-safe equals, so a null str gives false for any real text.
        // The comparison is exact and untrimmed, so "ab " does not equal "ab".
        return Intrinsics.areEqual(String.valueOf(textView.getText()), str);
    }

    public static void putText(EditText editText, JSONObject jSONObject, String str) throws JSONException {
        // Stores the untrimmed text and replaces any value already under the key str.
        jSONObject.put(str, String.valueOf(editText.getText()));
    }

    public static void putTrimmedText(EditText editText, JSONObject jSONObject, String str) throws JSONException {
        // Kotlin's trim removes leading and trailing whitespace, so "  42 " is stored as "42".
        jSONObject.put(str, StringsKt.trim(String.valueOf(editText.getText())).toString());
    }

    public static void setFabTint(Context context, int i, FloatingActionButton floatingActionButton) {
        // i must be a color or color-state-list resource id; the button's background tint then
        // follows that list's states.
        floatingActionButton.setBackgroundTintList(ContextCompat.getColorStateList(context, i));
    }

    public static Bundle bundleOf(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    /**
     * Exact, case-sensitive and null-safe: a null user type equals only a null str.
     */
    public static boolean isUserType(UserSession userSession, String str) {
        return Intrinsics.areEqual(userSession.getUserType(), str);
    }

    public static int clientObjectLength(UserSession userSession) {
        // Returns length() of the session's client object, and needs getClientObject to be
        // non-null.
        return userSession.getClientObject().length();
    }
}
