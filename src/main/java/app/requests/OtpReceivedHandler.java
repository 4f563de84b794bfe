package app.requests;

import android.os.Bundle;

import functions.Consumer;
import internal.Intrinsics;
import internal.KotlinLambda;
import lorvabex.client.activity.TransferHoldingActivity;
import runtime.Unit;

public final class OtpReceivedHandler extends KotlinLambda implements Consumer {
    public final TransferHoldingActivity activity;
    public final String requestTag;

    public OtpReceivedHandler(TransferHoldingActivity activity, String str) {
        super(1);
        this.activity = activity;
        requestTag = str;
    }

    @Override
    public final Object accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing "otp" key gives null, which is passed on unchanged.
        String string = bundle.getString("otp");
        int state = TransferHoldingActivity.companionState;
        // Submits with the tag given at construction and the flag fixed to true.
        activity.submitOtp(requestTag, string, true);
        return Unit.INSTANCE;
    }
}
