package app.ui;

import android.text.Editable;

import app.filter.CasDialogFragment;

/**
 * Runnable whose job depends on the kind. Kind 3: the CAS dialog's search text changed
 * (app.filter.SearchTextWatcher); the dialog's list is filtered by it. Other kinds do nothing.
 */
public final class EditableUiTask implements Runnable {
    public final Object owner;

    public final int kind;

    public final Object value;

    public EditableUiTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                CasDialogFragment dialog = (CasDialogFragment) this.owner;
                Editable editable = (Editable) this.value;
                dialog.filter(editable == null ? "" : editable.toString());
                return;
            }
            default:
                return;
        }
    }
}
