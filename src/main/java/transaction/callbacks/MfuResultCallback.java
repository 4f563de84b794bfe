/*
 * Reports a failed network request of MfuTransactionActivity by passing the VolleyError, the
 * activity's session and its application context to ApiUtils.handleError with an empty string as
 * the last argument. The action given at construction decides whether the screen is also unlocked
 * first. Action 0 only reports the error. Any other value also clears the window flag and
 * dismisses ProgressDialogHelper's dialog before reporting.
 */
package transaction.callbacks;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MfuResultCallback implements Response.ErrorListener {
    /**
     * Read on every error: 0 selects the report-only path, and every other value, negative ones
     * included, takes the unlocking path.
     */
    public final int action;
    public final MfuTransactionActivity activity;

    public MfuResultCallback(MfuTransactionActivity mfuTransactionActivity, int i) {
        this.action = i;
        this.activity = mfuTransactionActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        int i = this.action;
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                // A null error or a null session makes these checkNotNull calls throw before
                // handleError runs, so the activity's session must be set before any request that
                // can fail.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = mfuTransactionActivity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = mfuTransactionActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(volleyError, userSession, applicationContext, "");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                // 16 is FLAG_NOT_TOUCHABLE: let the screen take touches again
                mfuTransactionActivity.getWindow().clearFlags(16);
                // Unlocking and dismissing come before the null checks, so the screen is released
                // even when a later check throws.
                ProgressDialogHelper.dismiss();
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = mfuTransactionActivity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = mfuTransactionActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(volleyError, userSession, applicationContext, "");
                return;
            }
        }
    }
}
