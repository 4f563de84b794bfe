package app.account;

import app.net.ProgressDialogHelper;

public final class ToggleLoadingHandler extends pf.l_2 implements of.l_2 {
    public final ArnSelectFragment fragment;

    @Override
    public final Object l(Object object) {
        // true shows the progress dialog, false dismisses it. A null argument throws on unboxing.
        if (((Boolean) object).booleanValue()) {
            ProgressDialogHelper.show(this.fragment.S0());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return df.y_2.a;
    }

    public ToggleLoadingHandler(ArnSelectFragment arnSelectFragment) {
        super(1);
        this.fragment = arnSelectFragment;
    }
}
