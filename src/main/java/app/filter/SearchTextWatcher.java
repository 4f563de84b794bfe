/*
 * Forwards each finished edit of a text field to the owning dialog fragment. afterTextChanged
 * hands the Editable, with code 3, to an EditableUiTask that runs on the fragment's activity UI
 * thread. The before and on callbacks do nothing.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.EditableUiTask;

public final class SearchTextWatcher implements TextWatcher {
    public final CasDialogFragment owner;

    public SearchTextWatcher(CasDialogFragment casDialogFragment) {
        this.owner = casDialogFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A fragment that has no activity drops the edit.
        if (owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(new EditableUiTask(owner, 3, editable));
        }
    }
}
