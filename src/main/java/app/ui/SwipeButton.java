package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The order form's swipe-to-buy control: a swipe (a click here) starts the order and disables
 * it; reset() brings it back after a failed order.
 */
public class SwipeButton extends TextView {

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setEnabled(true);
    }
}
