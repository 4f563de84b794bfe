package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // Selections are ignored. Only a null view has an effect: it throws from this check.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
