// Stand-in for androidx.activity:activity (result.ActivityResultCaller).
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Only the callback form; the library also has a registry overload.
 */
public interface ActivityResultCaller {
    <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback);
}
