package onboarding;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Window helpers for the app's progress dialogs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Gives the dialog window a plain background of the given colour (0 = transparent). */
    public static void setWindowBackground(int color, Window window) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }
}
