/*
 * Independent static helpers with no shared state; each result depends only on its arguments.
 */
package app.broker.onboarding;

import android.content.res.ColorStateList;
import android.widget.EditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;

public final class SupportUtils {
    /**
     * Throws NumberFormatException for empty or non-numeric text, for example "" or "12a"; "42"
     * gives 42.
     */
    public static int parseEditInt(EditText editText) {
        return Integer.parseInt(editText.getText().toString());
    }

    /**
     * Example: "id" and 42 give "id42".
     */
    public static String concatWithLong(String a, long b) {
        return a + b;
    }

    /**
     * Returns the builder, not a String, so callers can keep appending; for example "x", 5, "y"
     * holds "x5y".
     */
    public static StringBuilder buildString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Resolves the color resource against the activity's theme via ContextCompat and applies it as
     * a single-color background tint.
     */
    public static void tintButton(BrokerNseOnBoardingActivity activity, int colorId, FloatingActionButton target) {
        target.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(activity, colorId)));
    }

    /**
     * Compares the whole field text for equality, not containment; with ignoreCase true, "Yes"
     * equals "yes".
     */
    public static boolean containsText(EditText source, String needle, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(source.getText().toString(), needle, ignoreCase);
    }

    /**
     * optString turns a missing key into empty text, and that text is compared for whole-string
     * equality with value, ignoring case when flag is true.
     */
    public static boolean jsonContains(JSONObject json, String key, String value, boolean flag) {
        return kotlin.text.StringsKt.equals(json.optString(key), value, flag);
    }

    /**
     * Maps 1 to 1, 2 to 2 and 3 to 4; any other code throws a NullPointerException through the
     * throw null.
     */
    public static int mapCode(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) throw null;
                return 4;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Example: (5 - 3) * 0.5 + 1 gives 2.0; the difference t1 - t2 is scaled by t3, then offset by
     * startFrac.
     */
    public static float interpolate(float t1, float t2, float t3, float startFrac) {
        return (t1 - t2) * t3 + startFrac;
    }

    /**
     * Codes 1, 2 and 3 map to fixed names; any other value returns the four-letter text "null",
     * not a null reference.
     */
    public static String statusName(int status) {
        if (status == 1) return "OK";
        if (status == 2) return "BAD_CONFIG";
        if (status == 3) return "AUTH_ERROR";
        return "null";
    }
}
