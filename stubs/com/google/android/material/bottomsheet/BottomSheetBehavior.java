// Stand-in for Material Components (com.google.android.material:material), class
// com.google.android.material.bottomsheet.BottomSheetBehavior. Written from the app's calls only
// (from(View), setState): there is no CoordinatorLayout drag here, so a state only shows the sheet
// (expanded, collapsed, half expanded) or hides it (hidden).
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final WeakReference<V> viewRef;
    private int state = STATE_COLLAPSED;
    /** Set by BottomSheetDialog: hiding its sheet cancels the dialog. */
    Runnable onHidden;

    private BottomSheetBehavior(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * The behaviour of the given sheet view. A BottomSheetDialog's sheet has one from the start;
     * any other view gets one the first time it is asked for (layout attributes that would declare
     * it are not read here).
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        synchronized (BEHAVIORS) {
            BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
            if (behavior == null) {
                behavior = new BottomSheetBehavior<>(view);
                BEHAVIORS.put(view, behavior);
            }
            return (BottomSheetBehavior<V>) behavior;
        }
    }

    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        this.state = state;
        V view = viewRef.get();
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
        if (state == STATE_HIDDEN && onHidden != null) {
            onHidden.run();
        }
    }

    public int getState() {
        return state;
    }
}
