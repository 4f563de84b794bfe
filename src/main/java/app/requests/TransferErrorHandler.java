package app.requests;

import lorvabex.client.activity.TransferHoldingActivity;

import functions.Consumer;
import http.ApiError;
import internal.Intrinsics;
import internal.KotlinLambda;
import app.net.ApiUtils;
import runtime.Unit;

public final class TransferErrorHandler extends KotlinLambda implements Consumer {
    public final TransferHoldingActivity activity;

    public TransferErrorHandler(TransferHoldingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object accept(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // Every error goes to the shared handler with the activity's session and the activity as
        // context. A null error throws first.
        ApiUtils.handleError(error, activity.getAppSession(), activity, "");
        return Unit.INSTANCE;
    }
}
