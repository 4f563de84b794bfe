package app.nominee2;

import app.net.ProgressDialogHelper;
import df.Unit;

public final class BooleanResultHandler2 extends pf.l_2 implements of.l_2 {
    public final MfuBankFragment fragment;

    public BooleanResultHandler2(MfuBankFragment mfuBankFragment) {
        super(1);
        this.fragment = mfuBankFragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Boolean) obj).booleanValue();
        ProgressDialogHelper.show(this.fragment.S0());
        return Unit.a;
    }
}
