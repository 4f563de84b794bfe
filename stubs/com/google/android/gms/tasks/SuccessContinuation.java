// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), interface
// com.google.android.gms.tasks.SuccessContinuation (implemented by app.util.ViewUtils).
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
