// Stand-in for androidx.work.WorkerParameters (WorkManager, an AAR not served as a jar): what a
// worker is made with; the app reads nothing of it.
package androidx.work;

public final class WorkerParameters {
}
