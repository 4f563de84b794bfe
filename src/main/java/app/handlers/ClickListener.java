package app.handlers;

import android.view.View;

import app.nominee2.FactaDetailsFragment;

/**
 * Clicks chosen by kind: 14 the back button of the FACTA step, which steps the onboarding activity
 * back.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        FactaDetailsFragment fragment = (FactaDetailsFragment) this.target;
        fragment.requireActivity().onBackPressed();
    }
}
