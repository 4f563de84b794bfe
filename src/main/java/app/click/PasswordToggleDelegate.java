package app.click;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The show/hide end icon of a password field: a click on it (ViewClickHandler 1) switches the mask,
 * and the icon is activated while the password is shown in clear.
 */
public final class PasswordToggleDelegate {
    public final EditText textView;
    public final View iconView;

    public PasswordToggleDelegate(EditText textView, View iconView) {
        this.textView = textView;
        this.iconView = iconView;
        iconView.setOnClickListener(new ViewClickHandler(1, this));
        refreshIconState();
    }

    public final void refreshIconState() {
        boolean masked = textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        iconView.setActivated(!masked);
    }
}
