package app.tasks;

import android.view.View;
import android.widget.ScrollView;

/**
 * Runnable whose job depends on the kind. Kind 9: scrolls the MFU nominee popup's scroll view to
 * the field that failed validation and focuses it (posted by the popup's submit, so it runs after
 * the error is shown).
 */
public final class NomineeAuthTask implements Runnable {
    public final Object owner;

    public final int kind;

    public final Object value;

    public NomineeAuthTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                ScrollView scrollView = (ScrollView) this.owner;
                View field = (View) this.value;
                scrollView.smoothScrollTo(0, field.getTop());
                field.requestFocus();
                return;
            }
            default:
                return;
        }
    }
}
