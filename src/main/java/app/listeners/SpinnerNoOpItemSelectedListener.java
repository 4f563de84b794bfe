/*
 * Satisfies the AdapterView selection interface with empty callbacks, so a spinner can carry a
 * listener while its choices change nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

/** No-op spinner listener. */
public final class SpinnerNoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Selections are ignored.
    }

    /**
     * Losing the selection is ignored in the same way.
     */
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
