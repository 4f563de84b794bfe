package app.listeners;

import android.app.Dialog;

/**
 * A delayed action. Kind 12 runs a few seconds after the debug secret key was accepted and
 * closes the key dialog.
 */
public final class DialogDismissTask implements Runnable {
    public final Object context;
    public final int kind;
    public final Object target;

    public DialogDismissTask(Object context, int kind, Object target) {
        this.context = context;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((Dialog) this.target).dismiss();
    }
}
