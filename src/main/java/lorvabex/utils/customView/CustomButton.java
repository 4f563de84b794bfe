package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's own Button used in its layouts; it draws with the theme's default typeface.
 */
public class CustomButton extends Button {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
