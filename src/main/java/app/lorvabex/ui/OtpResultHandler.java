/*
 * Reads the "otp" string from a Bundle and hands it to InvestmentFragment.submitOtp with autoRead
 * true, true as the third argument and the stored purpose, then returns Unit.
 */
package app.lorvabex.ui;

import android.os.Bundle;

public final class OtpResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean autoRead;
    public final InvestmentFragment owner;
    public final String purpose;

    public OtpResultHandler(InvestmentFragment investmentFragment, String str) {
        super(1);
        this.owner = investmentFragment;
        this.autoRead = true;
        this.purpose = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // This check is outside the try, so a null bundle throws to the caller.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        try {
            String string = bundle.getString("otp");
            InvestmentFragment investmentFragment = this.owner;
            boolean z = this.autoRead;
            // A missing "otp" key gives null and throws here; the catch swallows it, so submitOtp
            // is not called.
            kotlin.jvm.internal.Intrinsics.checkNotNull(string);
            String purpose = this.purpose;
            investmentFragment.submitOtp(z, string, true, purpose);
        } catch (Exception unused) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
