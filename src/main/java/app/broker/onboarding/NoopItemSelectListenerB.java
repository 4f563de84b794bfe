/*
 * Spinner listener with two empty callbacks, so attaching it gives a spinner a listener with no
 * side effects.
 */
package app.broker.onboarding;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignores every selection.
 */
public final class NoopItemSelectListenerB implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
    }

    /**
     * Nothing to undo when no item is selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
