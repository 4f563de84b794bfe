package app.net;

import android.widget.Toast;
import androidx.fragment.app.Fragment;

/**
 * Short toasts shown on behalf of a screen fragment.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows message as a short toast in the fragment's context; nothing when it is detached. */
    public static void showToast(Fragment fragment, String message) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
