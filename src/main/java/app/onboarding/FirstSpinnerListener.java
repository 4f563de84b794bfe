package app.onboarding;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

/**
 * Hides the soft keyboard whenever an item is picked in the first relation spinner of
 * PanKycFragment.
 */
public final class FirstSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        InputMethodManager manager = (InputMethodManager) adapterView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
