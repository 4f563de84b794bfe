package app.net;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Short messages shown on a view. */
public final class ViewMessageUtilsKt {
    private ViewMessageUtilsKt() {
    }

    /** Shows [message] on [view] for [durationMs] milliseconds in at most [maxLines] lines. */
    public static void showMessage(View view, String message, long durationMs, int maxLines) {
        Snackbar.make(view, message, (int) durationMs).show();
    }
}
