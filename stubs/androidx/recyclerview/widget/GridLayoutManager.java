/*
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager from the AndroidX RecyclerView
 * library (artifact androidx.recyclerview:recyclerview). Written from this app's callers: a
 * vertical grid; the RecyclerView stand-in lays its items out in rows of spanCount equal cells.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
    }
}
