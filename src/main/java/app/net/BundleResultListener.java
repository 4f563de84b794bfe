package app.net;

import android.os.Bundle;

/**
 * Callback that receives an int code and a Bundle.
 */
public interface BundleResultListener {

    /**
     * The Bundle's contents and the meaning of the code are left to the caller.
     */
    void onResult(int result, Bundle resultData);
}
