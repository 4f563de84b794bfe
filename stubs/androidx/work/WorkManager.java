// Stand-in for androidx.work.WorkManager (WorkManager, an AAR not served as a jar): enqueue makes
// the request's worker with the application context and runs its doWork at once on a background
// thread of its own, as WorkManager's executor does for work without constraints.
package androidx.work;

import android.content.Context;

public final class WorkManager {
    private final Context context;

    private WorkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context);
    }

    public void enqueue(WorkRequest request) {
        Thread thread = new Thread(() -> {
            try {
                ((Worker) request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters())).doWork();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, "WorkManager " + request.workerClass.getSimpleName());
        thread.setDaemon(true);
        thread.start();
    }
}
