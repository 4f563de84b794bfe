/*
 * Background loop that moves a shared counter up to 101. Each step posts a ProgressUpdateTask to
 * the handler, so the bar and percentage text change on the handler's thread. Each step sleeps 100
 * ms. Once the counter passes 30 the dialog is dismissed, and dismiss is called again on each
 * later step.
 */
package app.net;

import android.app.Dialog;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressStatusRunnable implements Runnable {
    public final kotlin.jvm.internal.Ref.IntRef $pStatus;
    public final Handler $handler;
    public final Dialog $dialog;
    public final ProgressBar $mProgress;
    public final TextView $tvProgressPercentage;

    public ProgressStatusRunnable(kotlin.jvm.internal.Ref.IntRef pStatus, Handler handler, Dialog dialog, ProgressBar progress, TextView tvProgressPercentage) {
        this.$pStatus = pStatus;
        this.$handler = handler;
        this.$dialog = dialog;
        this.$mProgress = progress;
        this.$tvProgressPercentage = tvProgressPercentage;
    }

    public final void run() {
        // pStatus is shared with the caller and every posted task. From 0 the loop makes 101
        // passes, about ten seconds.
        while (this.$pStatus.element <= 100) {
            Runnable progressUpdate = new ProgressUpdateTask(this.$mProgress, this.$pStatus, this.$tvProgressPercentage, 4);
            this.$handler.post(progressUpdate);

            try {
                Thread.sleep(100L);
                if (this.$pStatus.element > 30) {
                    this.$dialog.dismiss();
                }
            } catch (InterruptedException e) {
            }

            ++this.$pStatus.element;
        }

    }
}
