/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager from the AndroidX RecyclerView
 * library (artifact androidx.recyclerview:recyclerview). Written from this app's callers. It holds
 * the orientation the RecyclerView stand-in lays its items out in, and answers the visible-range
 * queries from the RecyclerView's visible window. Reverse layout is not supported (every caller
 * passes false).
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (reverseLayout) {
            throw new UnsupportedOperationException("reverseLayout is not supported by this stand-in");
        }
        mOrientation = orientation;
    }

    /** Adapter position of the first item view in the visible window, or -1 (NO_POSITION). */
    public int findFirstVisibleItemPosition() {
        return mRecyclerView != null ? mRecyclerView.firstVisiblePosition() : -1;
    }
}
