// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), interface
// com.google.android.gms.tasks.OnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
