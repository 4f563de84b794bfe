/*
 * ProgressBar that stays indeterminate and is shown or hidden by visibility; start and stop only
 * call startLoading and stopLoading.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Spinning loader shown while a request runs: start/startLoading show it, stop/stopLoading hide
 * it.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
        // Set in both constructors, since no progress value is ever given.
        setIndeterminate(true);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void startLoading() {
        setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        setVisibility(View.GONE);
    }

    public void start() {
        startLoading();
    }

    public void stop() {
        stopLoading();
    }
}
