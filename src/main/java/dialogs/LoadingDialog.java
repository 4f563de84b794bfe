package dialogs;

import android.app.Activity;
import android.app.ProgressDialog;

/** A plain "please wait" dialog that cannot be cancelled, shown while an order is completed. */
public class LoadingDialog {
    private final ProgressDialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
