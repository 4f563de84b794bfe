// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), class
// com.google.android.gms.tasks.Tasks: tasks that are already complete.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<TResult>() {
        };
        task.complete(result, null);
        return task;
    }
}
