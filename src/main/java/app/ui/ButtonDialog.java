package app.ui;

import android.widget.Button;

/**
 * Button clicks of the app's form dialogs, handed on with the button that was clicked.
 */
public class ButtonDialog {

    public interface OnButtonClickListener {
        void onButtonClick(Button button);
    }
}
