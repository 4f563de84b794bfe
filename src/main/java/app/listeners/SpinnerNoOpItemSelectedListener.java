package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import kotlin.jvm.internal.Intrinsics;

/** No-op spinner listener. */
public final class SpinnerNoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Selections are ignored. A null view still throws from this check instead of being
        // skipped.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
