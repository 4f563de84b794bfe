package widget;

import app.dialog.AlertDialogHelper;

/** The alert helper under the name some callers use. */
public class AlertBuilder extends AlertDialogHelper {

    public AlertBuilder(AlertDialogHelper.ButtonClickListener listener) {
        super(listener);
    }
}
