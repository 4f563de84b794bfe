package ui;

import android.view.View;
import android.widget.ScrollView;

/**
 * Work posted by the nominee forms. Kind 6 (BSE nominee form's save): scrolls the form's scroll
 * view to the field that failed validation and focuses it.
 */
public final class ScrollToErrorRunnable implements Runnable {
    public final Object host;
    public final int kind;
    public final Object payload;

    public ScrollToErrorRunnable(Object host, int kind, Object payload) {
        this.host = host;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                ScrollView scrollView = (ScrollView) this.host;
                View field = (View) this.payload;
                scrollView.smoothScrollTo(0, field.getTop());
                field.requestFocus();
                return;
            }
            default:
                return;
        }
    }
}
