package app.net;

import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * Delayed view updates. Kind 4 shows a progress count on a
 * bar and as a percentage text.
 */
public final class ProgressUpdateTask implements Runnable {
    public final int kind;
    public final Object obj;
    public final Object obj2;
    public final Object obj3;

    public ProgressUpdateTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                ProgressBar progressBar = (ProgressBar) this.obj;
                Ref.IntRef intRef = (Ref.IntRef) this.obj2;
                TextView textView = (TextView) this.obj3;
                progressBar.setProgress(intRef.element);
                textView.setText(intRef.element + "%");
                return;
            }
            default:
                return;
        }
    }
}
