package app.requests;

import lorvabex.client.activity.TransferHoldingActivity;

import functions.Consumer;
import http.ApiError;
import internal.Intrinsics;
import internal.KotlinLambda;
import app.net.ApiUtils;
import runtime.Unit;

public final class TransferValidationErrorHandler extends KotlinLambda implements Consumer {
    public final TransferHoldingActivity activity;

    public TransferValidationErrorHandler(TransferHoldingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object accept(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // Every validation error goes to the shared handler with the activity's session and
        // context. A null error throws first.
        ApiUtils.handleError(error, activity.getAppSession(), activity, "");
        return Unit.INSTANCE;
    }
}
