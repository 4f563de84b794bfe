package app.lorvabex.ui;

import android.os.Bundle;

public final class OtpResultHandler extends pf.l_2 implements of.l_2 {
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
    public final Object l(Object obj) {
        Bundle bundle = (Bundle) obj;
        pf.j_2.e(bundle, "bundle");
        // Any exception from reading "otp" or from submitOtp is dropped and the handler still
        // returns normally. autoRead and the third argument are always true.
        try {
            String string = bundle.getString("otp");
            InvestmentFragment investmentFragment = this.owner;
            boolean z = this.autoRead;
            pf.j_2.b(string);
            String purpose = this.purpose;
            int i = InvestmentFragment.classInit;
            investmentFragment.submitOtp(z, string, true, purpose);
        } catch (Exception unused) {
        }
        return df.y_2.a;
    }
}
