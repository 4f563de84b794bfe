package app.click;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of an input field: the icon shows only while the field holds text, and
 * a click on it (ViewClickHandler 0) empties the field.
 */
public final class ClearTextDelegate {
    public final EditText editText;
    public final View iconView;

    public ClearTextDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
        iconView.setOnClickListener(new ViewClickHandler(0, this));
        refreshIconState();
    }

    public final void refreshIconState() {
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        iconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
