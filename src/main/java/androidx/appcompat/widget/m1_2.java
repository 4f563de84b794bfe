package androidx.appcompat.widget;

import android.widget.EditText;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own outlined helpers (not appcompat API): a four-part string join, and trimmed field
 * text into a JSON object.
 */
public final class m1_2 {
    public static String d(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static void e(EditText editText, JSONObject jSONObject, String str) throws JSONException {
        jSONObject.put(str, StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString());
    }

    public static void g(EditText editText, JSONObject jSONObject, String str) throws JSONException {
        jSONObject.put(str, StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString());
    }
}
