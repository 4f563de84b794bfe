/*
 * Passes the "otp" string from a Bundle to OrderFragment.submitOtp with autoRead true and the
 * stored purpose. There is no try block, so a bad argument or an exception from submitOtp reaches
 * the caller.
 */
package app.lorvabex.ui;

import android.os.Bundle;

public final class OtpBundleHandler implements kotlin.jvm.functions.Function1 {
    public final OrderFragment owner;
    public final boolean autoRead;
    public final String purpose;

    public OtpBundleHandler(OrderFragment arnFragment, String str) {
        this.owner = arnFragment;
        this.autoRead = true;
        this.purpose = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A missing key gives null, which is passed on unchanged.
        String string = bundle.getString("otp");
        this.owner.submitOtp(this.autoRead, string, true, this.purpose);
        return null;
    }
}
