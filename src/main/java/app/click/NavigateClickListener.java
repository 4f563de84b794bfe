package app.click;

import android.view.View;

import app.listeners.BsePersonalInfoFragment;

/** The back button of the personal info step: goes back as the system back key does. */
public final class NavigateClickListener implements View.OnClickListener {
    public final int kind;
    public final BsePersonalInfoFragment fragment;

    public NavigateClickListener(int kind, BsePersonalInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
