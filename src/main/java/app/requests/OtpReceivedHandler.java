/*
 * Callback run with a result Bundle. It reads the "otp" string and submits the transfer again
 * through submitTransfer, using the stored request tag and true as the third argument.
 */
package app.requests;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lorvabex.client.activity.TransferHoldingActivity;
import kotlin.Unit;

public final class OtpReceivedHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;
    public final String requestTag;

    public OtpReceivedHandler(TransferHoldingActivity activity, String str) {
        super(1);
        this.activity = activity;
        requestTag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getString returns null when the "otp" key is absent, so submitTransfer can receive a
        // null OTP.
        String string = bundle.getString("otp");
        activity.submitTransfer(requestTag, string, true);
        return Unit.INSTANCE;
    }
}
