/*
 * Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout from the AndroidX
 * CoordinatorLayout library (artifact androidx.coordinatorlayout:coordinatorlayout). Written from
 * this app's callers. Behaviors (app:layout_behavior) are not available to layouts here, so this
 * is a FrameLayout: children stack and take android:layout_gravity, and a layout places its
 * content below an app bar itself (e.g. with a top margin).
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
