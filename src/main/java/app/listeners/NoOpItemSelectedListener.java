/*
 * Implements both AdapterView selection callbacks with empty bodies, so choosing or clearing an
 * item has no effect.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // Selections are ignored.
    }

    /**
     * A cleared selection is ignored as well.
     */
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
