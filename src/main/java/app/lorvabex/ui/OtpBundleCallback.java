/*
 * Reads the "otp" string from a Bundle and passes it to OrderFragment.submitOtp with autoRead
 * true, true as the third argument and the stored purpose. Any exception, including a non-Bundle
 * argument, is swallowed and null is returned.
 */
package app.lorvabex.ui;

import android.os.Bundle;

public final class OtpBundleCallback implements kotlin.jvm.functions.Function1 {
    public final boolean autoRead;
    public final OrderFragment owner;
    public final String purpose;

    public OtpBundleCallback(OrderFragment orderFragment, String str) {
        this.owner = orderFragment;
        this.autoRead = true;
        this.purpose = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String string = ((Bundle) obj).getString("otp");
            OrderFragment orderFragment = this.owner;
            orderFragment.submitOtp(this.autoRead, string, true, this.purpose);
        } catch (Exception unused) {
        }
        return null;
    }
}
