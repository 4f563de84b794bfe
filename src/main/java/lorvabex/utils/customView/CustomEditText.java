package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's own EditText used in its layouts; it draws with the theme's default typeface.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
