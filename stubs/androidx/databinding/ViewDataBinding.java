/*
 * Stand-in for androidx.databinding.ViewDataBinding from the AndroidX data binding runtime
 * (artifact androidx.databinding:databinding-runtime). Written from this app's callers: the
 * binding classes in app/databinding and the code that uses bindings.
 *
 * mapBindings finds a binding layout's views the way its binding class expects them:
 * - the root, tagged "layout/<layout name>_<n>", goes to slot n (0 in practice);
 * - any other view tagged "binding_<n>" goes to slot n;
 * - an untagged view whose id is in the viewsWithIds map goes to the slot the map gives;
 * - inside a view of slot n that the IncludedLayouts list for n, a child tagged
 *   "layout/<included layout name>_0" (the root of an <include>) is bound through
 *   DataBindingUtil with that layout's id, and the binding goes to the slot given for it. The same
 *   layout included several times in one parent fills its slots in child order.
 * Layouts for these bindings carry those tags by hand, since no data binding compiler runs here.
 *
 * Bindings here have no variables or observable fields: executeBindings only clears the dirty
 * flags. requestRebind schedules executePendingBindings on the root view's queue (run once the
 * root is attached to a window). An included binding hands executePendingBindings and
 * requestRebind on to the binding that contains it, except while that one is executing: then
 * it executes its own bindings, which is what the containing binding asks for.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    /** The component the binding was made with; no binding adapter of this app uses it. */
    final DataBindingComponent mBindingComponent;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is the number of observable fields the binding watches; bindings here watch
     * none.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.mIsExecutingPendingBindings) {
            mContainingBinding.executePendingBindings();
            return;
        }
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /** Marks included as a binding of a layout included in this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int slot = tag instanceof String ? slotOfTag((String) tag, isRoot) : -1;
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && slot >= 0 && slot < includes.layouts.length
                ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includedNames != null) {
                int k = indexOfInclude(includedNames, includes.indexes[slot], bindings, child.getTag());
                if (k >= 0) {
                    bindings[includes.indexes[slot][k]] = DataBindingUtil.<ViewDataBinding>bind(bindingComponent,
                            child, includes.layoutIds[slot][k]);
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The slot a binding tag names, or -1 if tag is no binding tag. */
    private static int slotOfTag(String tag, boolean isRoot) {
        if (isRoot && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            return underscore > 0 ? parseSlot(tag, underscore + 1) : -1;
        }
        if (tag.startsWith(BINDING_TAG_PREFIX)) {
            return parseSlot(tag, BINDING_TAG_PREFIX.length());
        }
        return -1;
    }

    private static int parseSlot(String tag, int start) {
        if (start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    /**
     * Index in names of the first layout whose included root carries tag ("layout/<name>_0") and
     * whose slot is still empty, or -1.
     */
    private static int indexOfInclude(String[] names, int[] slots, Object[] bindings, Object tag) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String s = (String) tag;
        int slash = s.indexOf('/');
        if (!s.startsWith("layout") || slash < 0 || !s.endsWith("_0")) {
            return -1;
        }
        String name = s.substring(slash + 1, s.length() - 2);
        for (int k = 0; k < names.length; k++) {
            if (name.equals(names[k]) && bindings[slots[k]] == null) {
                return k;
            }
        }
        return -1;
    }

    /** For each binding slot that is a ViewGroup, the layouts included directly in it. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The layouts included in the view of slot index: their names, the slots their bindings
         * go to, and their layout ids, in the order they appear.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
