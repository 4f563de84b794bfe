package dialog;

/**
 * The name MfuTransactionCallbacks gives the two-button question of ConfirmationDialog: its
 * listener is a ConfirmationDialog.ButtonListener (btDone or btCancel handed on).
 */
public final class ActionDialog {
    public interface OnButtonClickListener extends ConfirmationDialog.ButtonListener {
    }
}
