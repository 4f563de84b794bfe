/*
 * Keeps a static list of activities shared across the app and can finish all of them at once,
 * logging each one, and then empty the list.
 */
package app.net;

import android.app.Activity;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStack {
    public static final ArrayList<Activity> activities = new ArrayList<>();

    /** Finishes every tracked activity, then empties the list. */
    public static final void finishAll() {
        // Iterates over a copy made by toList, so the loop stays valid even if the list changes
        // while finish() runs.
        for (Iterator iterator = kotlin.collections.CollectionsKt.toList(activities).iterator(); iterator.hasNext();) {
            Activity activity = (Activity) iterator.next();
            String str = "MintLifeCycleApp clear " + activity;
            Logger.INSTANCE.log(str);
            activity.finish();
        }
        // Clearing afterwards leaves the list empty even for activities that did not remove
        // themselves.
        activities.clear();
    }
}
