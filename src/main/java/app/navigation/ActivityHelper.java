package app.navigation;

import android.app.Activity;

import app.net.ActivityStack;

/**
 * Bookkeeping for activities that close themselves.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Takes the activity off the tracked stack, so a later ActivityStack.finishAll() does not
     * finish it a second time.
     */
    public static void beforeFinish(Activity activity) {
        ActivityStack.activities.remove(activity);
    }
}
