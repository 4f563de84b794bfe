// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), class
// com.google.android.gms.tasks.RuntimeExecutionException: thrown by Task.getResult() of a failed
// task; its cause is the task's exception.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
