// Stand-in for androidx.activity:activity (result.ActivityResult).
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

/**
 * Unlike the library class, this stub does not implement Parcelable.
 */
public final class ActivityResult {
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mData = data;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }

    @Override
    public String toString() {
        String code = mResultCode == Activity.RESULT_OK ? "RESULT_OK"
                : mResultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED" : String.valueOf(mResultCode);
        return "ActivityResult{resultCode=" + code + ", data=" + mData + '}';
    }
}
