package app.logging;

import android.util.Log;

/**
 * The app's debug log. Kotlin callers use Logger.log(...), Java callers Logger.INSTANCE.log(...).
 */
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    private static final String TAG = "AppLog";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable error) {
        Log.d(TAG, String.valueOf(error), error);
    }
}
