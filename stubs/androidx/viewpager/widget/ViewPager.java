/*
 * Stand-in for androidx.viewpager.widget.ViewPager from the AndroidX ViewPager library
 * (artifact androidx.viewpager:viewpager). Written from this app's callers.
 *
 * How this stand-in works: the current page and its neighbour on each side exist (the real
 * widget's default offscreen page limit of 1). Setting the adapter or the current item destroys
 * the pages that leave that window and instantiates the ones that enter it through the PagerAdapter
 * (startUpdate, destroyItem, instantiateItem, setPrimaryItem, finishUpdate), the current page
 * first, then those to its left, then those to its right, as a real ViewPager does. Pages fill the
 * pager like FrameLayout children; only the current page is shown. Pages change only through
 * setCurrentItem (for example from tabs), not by swiping, and without animation: the listeners get
 * onPageSelected and then onPageScrolled(position, 0, 0).
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private PagerAdapter mAdapter;
    private int mCurItem;
    /** Pages within one of the current item, by position: what instantiateItem returned. */
    private final SparseArray<Object> mItems = new SparseArray<>();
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
            if (mItems.size() > 0) {
                mAdapter.startUpdate(this);
                for (int i = 0; i < mItems.size(); i++) {
                    mAdapter.destroyItem(this, mItems.keyAt(i), mItems.valueAt(i));
                }
                mItems.clear();
                mAdapter.finishUpdate(this);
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
        if (item == mCurItem && mItems.get(item) != null) {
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

    /** Makes item the current page, keeping the pages next to it and destroying the others. */
    private void populate(int item) {
        PagerAdapter adapter = mAdapter;
        int count = adapter.getCount();
        int first = Math.max(0, item - 1);
        int last = Math.min(count - 1, item + 1);
        adapter.startUpdate(this);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            int position = mItems.keyAt(i);
            if (position < first || position > last) {
                adapter.destroyItem(this, position, mItems.valueAt(i));
                mItems.removeAt(i);
            }
        }
        mCurItem = item;
        if (item < count) {
            addItem(item);
            for (int position = item - 1; position >= first; position--) {
                addItem(position);
            }
            for (int position = item + 1; position <= last; position++) {
                addItem(position);
            }
            adapter.setPrimaryItem(this, item, mItems.get(item));
        }
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(isCurrentPage(child) ? VISIBLE : GONE);
        }
    }

    private void addItem(int position) {
        if (mItems.get(position) == null) {
            mItems.put(position, mAdapter.instantiateItem(this, position));
        }
    }

    /** The adapter's data changed: keep, move or remake the pages as it says. */
    private void dataSetChanged() {
        int count = mAdapter.getCount();
        int oldItem = mCurItem;
        SparseArray<Object> kept = new SparseArray<>();
        mAdapter.startUpdate(this);
        for (int i = 0; i < mItems.size(); i++) {
            int oldPosition = mItems.keyAt(i);
            Object object = mItems.valueAt(i);
            int position = mAdapter.getItemPosition(object);
            if (position == PagerAdapter.POSITION_UNCHANGED) {
                position = oldPosition;
            }
            if (position == PagerAdapter.POSITION_NONE || position >= count) {
                mAdapter.destroyItem(this, oldPosition, object);
            } else {
                kept.put(position, object);
                if (oldPosition == oldItem) {
                    mCurItem = position;
                }
            }
        }
        mAdapter.finishUpdate(this);
        mItems.clear();
        for (int i = 0; i < kept.size(); i++) {
            mItems.put(kept.keyAt(i), kept.valueAt(i));
        }
        int item = Math.max(0, Math.min(mCurItem, count - 1));
        populate(item);
        if (item != oldItem && count > 0) {
            dispatchSelected(item);
        }
    }

    private boolean isCurrentPage(View child) {
        Object current = mItems.get(mCurItem);
        return current != null && mAdapter != null && mAdapter.isViewFromObject(child, current);
    }

    /** A page view added after populate (a fragment's view, say) is shown only if it is the current one. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(isCurrentPage(child) ? VISIBLE : GONE);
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
