/*
 * Shows ProgressDialogHelper's dialog on true, using the fragment's context, and closes it on
 * false; it returns Unit.
 */
package app.lorvabex.ui;

import app.net.ProgressDialogHelper;

public final class ToggleResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InvestmentFragment owner;

    public ToggleResultHandler(InvestmentFragment investmentFragment) {
        super(1);
        this.owner = investmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InvestmentFragment investmentFragment = this.owner;
        if (booleanValue) {
            // requireContext throws IllegalStateException if the fragment is not attached, so a
            // true value after detaching raises it.
            ProgressDialogHelper.show(investmentFragment.requireContext());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return kotlin.Unit.INSTANCE;
    }
}
