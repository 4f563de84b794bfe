// Stand-in for androidx.core:core (app.ActivityCompat).
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (permission == null || permission.isEmpty()) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + java.util.Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        // Passes the request straight to Activity.requestPermissions (API 23 and up), while the
        // library also serves older releases.
        activity.requestPermissions(permissions, requestCode);
    }
}
