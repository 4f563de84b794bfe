package androidx.fragment.app;

import android.widget.EditText;

import app.net.UserSession;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own outlined helpers (not androidx API): the length of the session's client object,
 * and untrimmed field text into a JSON object.
 */
public final class m_2 {
    public static int d(UserSession userSession, String str) {
        String clientObject = userSession.getClientObject();
        Intrinsics.checkNotNullExpressionValue(clientObject, str);
        return clientObject.length();
    }

    public static void k(EditText editText, JSONObject jSONObject, String str) throws JSONException {
        jSONObject.put(str, String.valueOf(editText.getText()));
    }
}
