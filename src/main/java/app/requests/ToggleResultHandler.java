package app.requests;

import functions.Consumer;
import internal.KotlinLambda;
import lorvabex.client.activity.TransferHoldingActivity;
import app.net.ProgressDialogHelper;
import runtime.Unit;

public final class ToggleResultHandler extends KotlinLambda implements Consumer {
    public final TransferHoldingActivity activity;

    public ToggleResultHandler(TransferHoldingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object accept(Object obj) {
        // True shows the shared progress dialog and false dismisses it. A null or non-Boolean
        // argument makes the cast or unboxing throw.
        if (((Boolean) obj).booleanValue()) {
            ProgressDialogHelper.show(activity);
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
