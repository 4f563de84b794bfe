/*
 * Stand-in for androidx.drawerlayout.widget.DrawerLayout from the AndroidX DrawerLayout library
 * (artifact androidx.drawerlayout:drawerlayout). Written from this app's callers.
 *
 * How this stand-in works: a FrameLayout whose children with a start/left or end/right
 * android:layout_gravity are drawers, as in a real DrawerLayout. A drawer is laid over the content
 * when open and GONE when closed (no sliding or scrim); drawers start closed. While one is open, a
 * tap outside the open drawers closes them unless the lock mode keeps them open.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    // The lock modes, by their values in the real class.
    private static final int LOCK_MODE_LOCKED_CLOSED = 1;
    private static final int LOCK_MODE_LOCKED_OPEN = 2;

    private int mLockMode;
    /** True from a tap that closed the drawers until that gesture ends. */
    private boolean mClosingTap;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerSide(child) != 0) {
                child.setVisibility(GONE);
            }
        }
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawer(int gravity) {
        findDrawer(gravity).setVisibility(GONE);
    }

    private View findDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        View drawer = null;
        for (int i = 0; i < getChildCount() && drawer == null; i++) {
            if (drawerSide(getChildAt(i)) == side && side != 0) {
                drawer = getChildAt(i);
            }
        }
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        return drawer;
    }

    public void setDrawerLockMode(int lockMode) {
        mLockMode = lockMode;
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawers();
        } else if (lockMode == LOCK_MODE_LOCKED_OPEN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (drawerSide(child) != 0) {
                    child.setVisibility(VISIBLE);
                    child.bringToFront();
                }
            }
        }
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer child, 0 for content. */
    private int drawerSide(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp == null || lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int side = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }

    /** Drawers start closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (drawerSide(child) != 0 && mLockMode != LOCK_MODE_LOCKED_OPEN) {
            child.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN || mLockMode == LOCK_MODE_LOCKED_OPEN) {
            return false;
        }
        boolean anyOpen = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerSide(child) != 0 && child.getVisibility() == VISIBLE) {
                anyOpen = true;
                if (ev.getX() >= child.getLeft() && ev.getX() < child.getRight()
                        && ev.getY() >= child.getTop() && ev.getY() < child.getBottom()) {
                    return false;
                }
            }
        }
        if (anyOpen) {
            closeDrawers();
            mClosingTap = true;
            return true;
        }
        return false;
    }

    /** Takes the rest of a tap that closed the drawers, so the content doesn't get it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consumed = mClosingTap;
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mClosingTap = false;
        }
        return consumed || super.onTouchEvent(ev);
    }
}
