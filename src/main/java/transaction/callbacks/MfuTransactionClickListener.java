/*
 * Routes a click on MfuTransactionActivity to one of two actions fixed at construction: action 0
 * calls the activity's onBackPressed, and any other value calls its handleActionClick. One class
 * serves both buttons, so the int passed in decides what a given view does.
 */
package transaction.callbacks;

import android.view.View;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MfuTransactionClickListener implements View.OnClickListener {
    public final int action;
    public final MfuTransactionActivity activity;

    public MfuTransactionClickListener(MfuTransactionActivity mfuTransactionActivity, int i) {
        this.action = i;
        this.activity = mfuTransactionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        switch (i) {
            case 0:
                // A null activity is caught only here, on the first click, because the constructor
                // stores it unchecked.
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                mfuTransactionActivity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                mfuTransactionActivity.handleActionClick();
                return;
        }
    }
}
