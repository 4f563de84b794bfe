/*
 * Shows the progress dialog in the fragment's context each time it is invoked, whatever Boolean
 * value it receives.
 */
package app.nominee2;

import app.net.ProgressDialogHelper;
import kotlin.Unit;

public final class BooleanResultHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MfuBankFragment fragment;

    public BooleanResultHandler2(MfuBankFragment mfuBankFragment) {
        super(1);
        this.fragment = mfuBankFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The argument is only unboxed before this, so a null or non-Boolean argument throws
        // instead of showing the dialog.
        ProgressDialogHelper.show(this.fragment.requireContext());
        return Unit.INSTANCE;
    }
}
