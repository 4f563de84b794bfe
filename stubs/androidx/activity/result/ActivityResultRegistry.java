// Stand-in for androidx.activity:activity (result.ActivityResultRegistry).
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

/** Keys map to request codes; a result for a code goes to the callback registered for its key. */
public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x00010000;

    private int mNextRequestCode = INITIAL_REQUEST_CODE_VALUE;
    private final Map<Integer, String> mRcToKey = new HashMap<>();
    private final Map<String, Integer> mKeyToRc = new HashMap<>();
    private final Map<String, CallbackAndContract<?>> mKeyToCallback = new HashMap<>();
    private final Map<String, ActivityResult> mPendingResults = new HashMap<>();
    private final Map<String, Object> mParsedPendingResults = new HashMap<>();

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> register(final String key,
            final ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Integer rc = mKeyToRc.get(key);
        if (rc == null) {
            // Request codes count up from 0x00010000 here, while the library draws them at random
            // from that value upward.
            rc = mNextRequestCode++;
            mRcToKey.put(rc, key);
            mKeyToRc.put(key, rc);
        }
        mKeyToCallback.put(key, new CallbackAndContract<>(callback, contract));
        if (mParsedPendingResults.containsKey(key)) {
            callback.onActivityResult((O) mParsedPendingResults.remove(key));
        }
        ActivityResult pending = mPendingResults.remove(key);
        if (pending != null) {
            callback.onActivityResult(contract.parseResult(pending.getResultCode(), pending.getData()));
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                Integer requestCode = mKeyToRc.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                onLaunch(requestCode, contract, input);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    final void unregister(String key) {
        // Unlike the library, the code is dropped even while a launch is still waiting for its
        // result, so a late result finds no key and dispatchResult returns false.
        Integer rc = mKeyToRc.remove(key);
        if (rc != null) {
            mRcToKey.remove(rc);
        }
        mKeyToCallback.remove(key);
        mPendingResults.remove(key);
        mParsedPendingResults.remove(key);
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = mRcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract<?> entry = mKeyToCallback.get(key);
        if (entry == null) {
            mPendingResults.put(key, new ActivityResult(resultCode, data));
        } else {
            entry.deliver(resultCode, data);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = mRcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract<?> entry = mKeyToCallback.get(key);
        if (entry == null) {
            mParsedPendingResults.put(key, result);
        } else {
            ((ActivityResultCallback<O>) entry.mCallback).onActivityResult(result);
        }
        return true;
    }

    private static final class CallbackAndContract<O> {
        final ActivityResultCallback<O> mCallback;
        final ActivityResultContract<?, O> mContract;

        CallbackAndContract(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            mCallback = callback;
            mContract = contract;
        }

        void deliver(int resultCode, Intent data) {
            mCallback.onActivityResult(mContract.parseResult(resultCode, data));
        }
    }
}
