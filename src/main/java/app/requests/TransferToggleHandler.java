/*
 * Loading-state callback for TransferHoldingActivity. True shows the ProgressDialogHelper dialog
 * for the activity, and false dismisses it through dismissSafely.
 */
package app.requests;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lorvabex.client.activity.TransferHoldingActivity;
import app.net.ProgressDialogHelper;
import kotlin.Unit;

public final class TransferToggleHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public TransferToggleHandler(TransferHoldingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed, so null throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            ProgressDialogHelper.show(activity);
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
