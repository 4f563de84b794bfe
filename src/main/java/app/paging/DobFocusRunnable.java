package app.paging;

import android.widget.EditText;

import app.databinding.DobFormBinding;

/**
 * Work posted by DobFragment. Kind 0 (after a date is picked): gives the date of birth field the
 * focus with the cursor after the date, once the picker has closed.
 */
public final class DobFocusRunnable implements Runnable {
    public final DobFragment fragment;
    public final int kind;

    public DobFocusRunnable(DobFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DobFormBinding binding = (DobFormBinding) this.fragment.getViewBinding();
                // The view may be gone by the time this runs.
                if (binding == null) {
                    return;
                }
                EditText etDob = binding.etDob;
                etDob.requestFocus();
                etDob.setSelection(etDob.getText().length());
                return;
            }
            default:
                return;
        }
    }
}
