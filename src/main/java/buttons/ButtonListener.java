package buttons;

import android.widget.Button;

import app.dialog.AlertDialogHelper;

/**
 * Button listener of the alerts that close a request with one OK button; kind names the alert
 * (23: the bank request of BankListNseActivity was taken). The alert closes itself before it
 * calls here, and OK asks for nothing more.
 */
public final class ButtonListener implements AlertDialogHelper.ButtonClickListener {
    public final int kind;
    public final Object owner;

    public ButtonListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onButtonClick(Button button) {
    }
}
