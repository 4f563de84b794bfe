package app.net;

import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * A delayed view update (kind 4): shows a progress count on a bar and as a percentage text.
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
        Ref.IntRef intRef = (Ref.IntRef) this.obj2;
        ((ProgressBar) this.obj).setProgress(intRef.element);
        ((TextView) this.obj3).setText(intRef.element + "%");
    }
}
