package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The progress wheel of the forms whose requests end in ApiResponseHandler: a() and c() are the
 * calls made when a request has finished, and both hide the wheel.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        setVisibility(View.GONE);
    }

    public void c() {
        setVisibility(View.GONE);
    }
}
