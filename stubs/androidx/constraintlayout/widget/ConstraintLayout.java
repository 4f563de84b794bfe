/*
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout from the AndroidX ConstraintLayout
 * library (artifact androidx.constraintlayout:constraintlayout). Written from this app's callers.
 * The app:layout_constraint* attributes are not available to layouts here, so this container is a
 * RelativeLayout: layouts place its children with the RelativeLayout attributes
 * (android:layout_below, android:layout_alignParentEnd, ...).
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
