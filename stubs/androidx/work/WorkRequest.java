// Stand-in for androidx.work.WorkRequest (WorkManager, an AAR not served as a jar): the worker
// class a request runs.
package androidx.work;

public abstract class WorkRequest {
    final Class<? extends ListenableWorker> workerClass;

    WorkRequest(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }
}
