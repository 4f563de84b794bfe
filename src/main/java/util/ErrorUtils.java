package util;

import com.google.android.material.textfield.TextInputLayout;

import app.net.DateUtilsKt;

/**
 * The form error helper under the name the BSE nominee form calls it by; the work is done by the
 * app's helper in app.net.DateUtilsKt.
 */
public final class ErrorUtils {

    /** Turns the layout's error display on and shows message under its field. */
    public static void showError(TextInputLayout layout, String message) {
        DateUtilsKt.showError(layout, message);
    }
}
