package app.lanvara;

import android.view.View;
import android.widget.AdapterView;

import runtime.Checks;

/**
 * Ignores selections. The only work is the null check on the view.
 */
public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Checks.checkParameterNotNull(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
