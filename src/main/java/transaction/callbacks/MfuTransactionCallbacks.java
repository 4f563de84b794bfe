/*
 * Handles two events for the MFU transaction screen, both acting on the activity passed in. A
 * click on the dialog's done button finishes the transaction. A failed Volley call hides the
 * loading view and passes the error to ApiUtils.handleError, along with the activity's session and
 * application context.
 */
package transaction.callbacks;

import android.content.Context;
import android.widget.Button;

import com.tvs.allwinfinance.R;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import app.databinding.MfuTransactionBinding;
import dialog.ActionDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class MfuTransactionCallbacks implements Response.ErrorListener, ActionDialog.OnButtonClickListener {
    /**
     * The activity whose binding, userSession and completeTransaction both callbacks use.
     */
    public final MfuTransactionActivity activity;

    public MfuTransactionCallbacks(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
    }

    @Override
    public final void onButtonClick(Button button) {
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
        Intrinsics.checkNotNullParameter(button, "view");
        // Only the done button does anything; every other dialog button is ignored.
        if (button.getId() == R.id.btDone) {
            mfuTransactionActivity.completeTransaction(true);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
        MfuTransactionBinding mfuTransactionBinding = mfuTransactionActivity.binding;
        if (mfuTransactionBinding != null) {
            // 8 is View.GONE, so the loading view is hidden before the error is passed on.
            mfuTransactionBinding.content.loadingView.setVisibility(8);
            Intrinsics.checkNotNull(apiError);
            UserSession userSession = mfuTransactionActivity.userSession;
            // A null session throws NullPointerException here, before any error handling.
            Intrinsics.checkNotNull(userSession);
            Context applicationContext = mfuTransactionActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            ApiUtils.handleError(apiError, userSession, applicationContext, "");
            return;
        }
        // Reached only when binding was never set; this call throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
