package android.support.v4.media;

import android.os.Bundle;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own outlined helpers (not support-library API): a one-entry Bundle, string joins on a
 * StringBuilder, and whether a view's text equals a string.
 */
public final class a_2 {
    public static Bundle b(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    public static String d(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String e(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static void i(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static boolean j(TextView textView, String str) {
        return Intrinsics.areEqual(textView.getText().toString(), str);
    }
}
