/*
 * Stand-in for androidx.viewpager.widget.ViewPager from the AndroidX ViewPager library
 * (artifact androidx.viewpager:viewpager). Written from this app's callers.
 *
 * How this stand-in works: only the current page exists. Setting the adapter or the current item
 * destroys the old page and instantiates the new one through the PagerAdapter (startUpdate,
 * destroyItem, instantiateItem, setPrimaryItem, finishUpdate), the way a real ViewPager does for
 * pages leaving and entering its window. Pages fill the pager like FrameLayout children; a child
 * that the adapter does not match to the current page is hidden. Pages change only through
 * setCurrentItem (for example from tabs), not by swiping, and without animation: the listeners get
 * onPageSelected and then onPageScrolled(position, 0, 0).
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private PagerAdapter mAdapter;
    private int mCurItem;
    /** What instantiateItem returned for mCurItem; null while no page is made. */
    private Object mCurObject;
    private final ArrayList<OnPageChangeListener> mListeners = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            if (mCurObject != null) {
                mAdapter.startUpdate(this);
                mAdapter.destroyItem(this, mCurItem, mCurObject);
                mAdapter.finishUpdate(this);
                mCurObject = null;
            }
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            populate(0);
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurItem && mCurObject != null) {
            return;
        }
        populate(item);
        dispatchSelected(item);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.remove(listener);
    }

    /** Makes item the current page, destroying the previous one if it differs. */
    private void populate(int item) {
        PagerAdapter adapter = mAdapter;
        adapter.startUpdate(this);
        if (mCurObject != null && item != mCurItem) {
            adapter.destroyItem(this, mCurItem, mCurObject);
            mCurObject = null;
        }
        mCurItem = item;
        if (item < adapter.getCount()) {
            if (mCurObject == null) {
                mCurObject = adapter.instantiateItem(this, item);
            }
            adapter.setPrimaryItem(this, item, mCurObject);
        }
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(isCurrentPage(child) ? VISIBLE : GONE);
        }
    }

    /** The adapter's data changed: keep, move or remake the current page as it says. */
    private void dataSetChanged() {
        int count = mAdapter.getCount();
        int oldItem = mCurItem;
        if (mCurObject != null) {
            int position = mAdapter.getItemPosition(mCurObject);
            if (position == PagerAdapter.POSITION_NONE || (position == PagerAdapter.POSITION_UNCHANGED && mCurItem >= count)) {
                mAdapter.startUpdate(this);
                mAdapter.destroyItem(this, mCurItem, mCurObject);
                mAdapter.finishUpdate(this);
                mCurObject = null;
            } else if (position != PagerAdapter.POSITION_UNCHANGED) {
                mCurItem = position;
            }
        }
        int item = Math.max(0, Math.min(mCurItem, count - 1));
        populate(item);
        if (item != oldItem && count > 0) {
            dispatchSelected(item);
        }
    }

    private boolean isCurrentPage(View child) {
        return mCurObject != null && mAdapter != null && mAdapter.isViewFromObject(child, mCurObject);
    }

    /** A page view added after populate (a fragment's view, say) is shown if it is the current one. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isCurrentPage(child)) {
            child.setVisibility(VISIBLE);
        }
    }

    private void dispatchSelected(int item) {
        ArrayList<OnPageChangeListener> listeners = new ArrayList<>(mListeners);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPageSelected(item);
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPageScrolled(item, 0f, 0);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
