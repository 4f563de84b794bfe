package androidx.databinding;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own outlined helper (not data-binding API): whether a field's text equals a string.
 */
public final class c_2 {
    public static boolean h(EditText editText, String str) {
        return Intrinsics.areEqual(String.valueOf(editText.getText()), str);
    }
}
