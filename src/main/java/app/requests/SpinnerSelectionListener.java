package app.requests;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null view makes this throw. Otherwise a selection change has no effect.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
