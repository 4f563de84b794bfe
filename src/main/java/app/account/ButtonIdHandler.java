package app.account;

import android.widget.Button;

import app.dialog.ButtonActions;

/**
 * Reads the clicked button's id and changes no state.
 */
public final class ButtonIdHandler implements ButtonActions.ButtonListener {
    @Override
    public final void handleButton(Button object) {
        object.getId();
    }
}
