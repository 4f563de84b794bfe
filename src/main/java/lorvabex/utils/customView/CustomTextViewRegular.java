package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's own TextView used in its layouts; it draws with the theme's default typeface.
 */
public class CustomTextViewRegular extends TextView {

    public CustomTextViewRegular(Context context) {
        super(context);
    }

    public CustomTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
