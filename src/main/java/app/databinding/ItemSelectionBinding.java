/*
 * Binds one selection-list row, a LinearLayout whose only looked-up child is a radio button,
 * either by inflating the row into a parent or by wrapping an existing row view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.item_selection: one row of a selection list (its label on a radio button). */
public final class ItemSelectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RadioButton input;

    private ItemSelectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.input = rootView.findViewById(R.id.input);
    }

    /**
     * This only overload takes a parent; passing one with attachToParent false lets the row take
     * layout params from that parent without being added to it.
     */
    public static ItemSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_selection, parent, attachToParent));
    }

    /**
     * Casts first, so a view that is not a LinearLayout throws ClassCastException before the radio
     * button is looked up.
     */
    public static ItemSelectionBinding bind(View view) {
        return new ItemSelectionBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
