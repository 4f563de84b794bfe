/*
 * Stand-in for androidx.constraintlayout.widget.Group from the AndroidX ConstraintLayout library
 * (artifact androidx.constraintlayout:constraintlayout). Written from this app's callers.
 *
 * A Group takes no room and draws nothing; its visibility is applied to the views it references,
 * when it is attached and on each setVisibility. The real app:constraint_referenced_ids attribute
 * is not available to layouts here, so the Group reads the referenced ids from its android:tag,
 * as a comma-separated list of id names, e.g. android:tag="et_pan,tv_pan_label". The views are
 * looked up in the Group's parent; a name with no id or no view is skipped.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Group extends View {
    /** The android:tag given in the layout: the referenced id names. */
    private final String mReferencedIds;

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        Object tag = getTag();
        mReferencedIds = tag instanceof CharSequence ? tag.toString() : null;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    private void applyVisibility() {
        if (mReferencedIds == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        int visibility = getVisibility();
        for (String name : mReferencedIds.split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            View view = id != 0 ? parent.findViewById(id) : null;
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
