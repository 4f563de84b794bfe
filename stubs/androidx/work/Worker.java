// Stand-in for androidx.work.Worker (WorkManager, an AAR not served as a jar): a worker whose
// doWork runs synchronously on the thread that runs it, as WorkManager's background executor does.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {

    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract ListenableWorker.Result doWork();
}
