/*
 * Click listener given to AlertDialogHelper for the purchase-not-allowed dialog; it only reads the
 * clicked button's id.
 */
package app.account;

import android.widget.Button;

import app.dialog.AlertDialogHelper;

public final class ButtonIdClickHandler implements AlertDialogHelper.ButtonClickListener {

    @Override
    public final void onButtonClick(Button button) {
        button.getId();
    }
}
