package app.broker.onboarding;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores every selection. The Kotlin check throws only when the view passed in is null.
 */
public final class NoopItemSelectListenerB implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
