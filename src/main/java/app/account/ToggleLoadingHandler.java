/*
 * Callback taking a Boolean that drives the shared loading dialog. true shows it through
 * ProgressDialogHelper with the fragment's context, and false dismisses it with dismissSafely(). A
 * null argument throws on unboxing.
 */
package app.account;

import app.net.ProgressDialogHelper;

public final class ToggleLoadingHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ArnSelectFragment fragment;

    @Override
    public final Object invoke(Object object) {
        if (((Boolean) object).booleanValue()) {
            ProgressDialogHelper.show(this.fragment.requireContext());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ToggleLoadingHandler(ArnSelectFragment arnSelectFragment) {
        super(1);
        this.fragment = arnSelectFragment;
    }
}
