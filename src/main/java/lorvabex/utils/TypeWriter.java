/*
 * Shows text one character at a time. A Handler on the main looper reposts nextLetter every delay
 * milliseconds until the whole text is shown, and animateText restarts from zero.
 */
package lorvabex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text that appears letter by letter, one every 50 ms unless setCharacterDelay says otherwise. */
public class TypeWriter extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int shown;
    private long delay = 50;

    private final Runnable nextLetter = new Runnable() {
        @Override
        public void run() {
            // shown is incremented before slicing, so for "Hi" the first run shows "H" and posts
            // again, and the second shows "Hi" and stops.
            setText(fullText.subSequence(0, ++shown));
            if (shown < fullText.length()) {
                handler.postDelayed(this, delay);
            }
        }
    };

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The time in milliseconds between two letters. */
    public void setCharacterDelay(long millis) {
        delay = millis;
    }

    public void animateText(CharSequence text) {
        // This cancels any animation still running, so two texts never interleave.
        handler.removeCallbacks(nextLetter);
        fullText = text;
        shown = 0;
        setText("");
        // Empty text posts nothing, since subSequence(0, 1) would fail on it.
        if (text.length() > 0) {
            handler.postDelayed(nextLetter, delay);
        }
    }
}
