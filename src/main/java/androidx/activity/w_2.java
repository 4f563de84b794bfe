package androidx.activity;

import android.content.Context;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own outlined helpers (not androidx API): string join, trimmed field text into a JSON
 * object, and a step FAB's background tint.
 */
public final class w_2 {
    public static String e(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static void g(EditText editText, JSONObject jSONObject, String str) throws JSONException {
        jSONObject.put(str, StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString());
    }

    public static void h(Context context, int i, FloatingActionButton floatingActionButton) {
        floatingActionButton.setBackgroundTintList(ContextCompat.getColorStateList(context, i));
    }
}
