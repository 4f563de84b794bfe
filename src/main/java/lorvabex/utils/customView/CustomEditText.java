package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's own EditText used in its layouts; it draws with the theme's default typeface.
 */
public class CustomEditText extends EditText {


import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's own text field for layouts: an edit text used by name in the nominee forms (the date
 * of birth field) and the form field bindings. It adds nothing to AppCompatEditText.
 */
public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
