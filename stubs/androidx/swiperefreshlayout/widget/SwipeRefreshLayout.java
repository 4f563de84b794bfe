/*
 * Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout from the AndroidX
 * SwipeRefreshLayout library (artifact androidx.swiperefreshlayout:swiperefreshlayout). Written
 * from this app's callers.
 *
 * How this stand-in works: a FrameLayout around the scrolling content. Pulling down by more than
 * 64dp while the content is at its top sets it refreshing and calls the OnRefreshListener, as the
 * real gesture does; setRefreshing from code doesn't call the listener. While refreshing, an
 * indeterminate ProgressBar shows at the top centre (in place of the real pulled circle).
 */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private ProgressBar mSpinner;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private boolean mPulling;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        if (mRefreshing == refreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (refreshing) {
            if (mSpinner == null) {
                mSpinner = new ProgressBar(getContext());
                mSpinner.setIndeterminate(true);
                addView(mSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            }
            mSpinner.setVisibility(VISIBLE);
            mSpinner.bringToFront();
        } else if (mSpinner != null) {
            mSpinner.setVisibility(GONE);
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Whether the content (the first child that is not the spinner) can scroll further up. */
    private boolean canContentScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mSpinner) {
                return child.canScrollVertically(-1);
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canContentScrollUp()) {
            mPulling = false;
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mPulling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mPulling = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean pulledFarEnough = mPulling && ev.getY() - mDownY > mTriggerDistance;
                mPulling = false;
                if (pulledFarEnough) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                return true;
        }
        return false;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
