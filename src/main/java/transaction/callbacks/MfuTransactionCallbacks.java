package transaction.callbacks;

import android.content.Context;
import android.widget.Button;

import com.tvs.allwinfinance.R;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import app.databinding.MfuTransactionBinding;
import dialog.ActionDialog;
import h3.q_2;
import h3.v_2;
import pf.Intrinsics;

/**
 * Callbacks for the MFU transaction screen, covering dialog button clicks and request errors.
 */
public final class MfuTransactionCallbacks implements q_2.a_2, ActionDialog.OnButtonClickListener {
    public final MfuTransactionActivity activity;

    public MfuTransactionCallbacks(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
    }

    @Override
    public final void onButtonClick(Button button) {
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        Intrinsics.e(mfuTransactionActivity, "this$0");
        Intrinsics.e(button, "view");
        // Only the btDone button completes the transaction; other buttons in the dialog do nothing
        // here.
        if (button.getId() == R.id.btDone) {
            mfuTransactionActivity.completeTransaction(true);
        }
    }

    @Override
    public final void f(v_2 apiError) {
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        Intrinsics.e(mfuTransactionActivity, "this$0");
        MfuTransactionBinding mfuTransactionBinding = mfuTransactionActivity.binding;
        if (mfuTransactionBinding != null) {
            // The loading view is hidden before the error is handled, so it is cleared on every
            // error.
            mfuTransactionBinding.content.loadingView.setVisibility(8);
            Intrinsics.b(apiError);
            UserSession userSession = mfuTransactionActivity.userSession;
            Intrinsics.b(userSession);
            Context applicationContext = mfuTransactionActivity.getApplicationContext();
            Intrinsics.d(applicationContext, "getApplicationContext(...)");
            // The error is handled with the application context rather than the activity, and with
            // an empty string as the last argument.
            ApiUtils.handleError(apiError, userSession, applicationContext, "");
            return;
        }
        Intrinsics.i("binding");
        throw null;
    }
}
