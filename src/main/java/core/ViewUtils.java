package core;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import app.net.DateUtilsKt;

/**
 * The form helpers under the name the bank screens call them by; the work is done by the app's
 * helpers in app.net.DateUtilsKt.
 */
public final class ViewUtils {

    public static void showError(TextInputLayout layout, String message) {
        DateUtilsKt.showError(layout, message);
    }

    public static void showToast(Fragment fragment, String message) {
        DateUtilsKt.showFragmentToast(fragment, message);
    }
}
