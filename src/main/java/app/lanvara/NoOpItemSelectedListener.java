package app.lanvara;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores selections. The only work is the null check on the view.
 */
public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
