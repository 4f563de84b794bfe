/*
 * Handles a filter tap in the bottom sheet. It stores the chosen FilterOption on the fragment,
 * logs it, forwards it to the listener when one is set, then dismisses the sheet.
 */
package app.family;

import app.logging.Logger;

public final class FilterSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterBottomSheet fragment;

    public FilterSelectedHandler(FilterBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FilterOption selected = (FilterOption) value;
        this.fragment.selectedFilter = selected;
        String message = "Selected Filter: " + selected;
        Logger.INSTANCE.log(message);
        FilterBottomSheet.OnFilterSelectedListener listener = this.fragment.filterListener;
        if (listener != null) {
            listener.onFilterSelected(selected);
        }

        // Dismissal follows the listener call, so the listener runs before the sheet closes.
        this.fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
