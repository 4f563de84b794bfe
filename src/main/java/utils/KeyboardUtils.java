package utils;

import android.app.Activity;

import app.common.AppConstants;

/** Hides the soft keyboard of an activity (as AppConstants.hideKeyboard). */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        AppConstants.hideKeyboard(activity);
    }
}
