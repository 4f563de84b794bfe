/*
 * Dialog button callback that reads the clicked button's id and otherwise does nothing.
 */
package app.account;

import android.widget.Button;

import app.dialog.AlertDialogHelper;

public final class ButtonIdHandler implements AlertDialogHelper.ButtonClickListener {
    @Override
    public final void onButtonClick(Button object) {
        object.getId();
    }
}
