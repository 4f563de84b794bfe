package app.net;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/** Short messages shown on a view. */
public final class ViewMessageUtilsKt {
    private ViewMessageUtilsKt() {
    }

    /** Shows [message] on [view] for [durationMs] milliseconds in at most [maxLines] lines. */
    public static void showMessage(View view, String message, long durationMs, int maxLines) {
        Snackbar snackbar = Snackbar.make(view, message, (int) durationMs);
        TextView text = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        text.setMaxLines(maxLines);
        snackbar.show();
    }
}
