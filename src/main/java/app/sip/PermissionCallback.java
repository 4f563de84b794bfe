/*
 * Kotlin one-argument callback that toggles a progress dialog. True shows it using the fragment's
 * context, false closes it through dismissSafely, and it returns Unit.
 */
package app.sip;

import app.net.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionCallback extends Lambda implements Function1 {
    public final SipFragment $fragment;

    public PermissionCallback(SipFragment sipFragment) {
        super(1);
        this.$fragment = sipFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails when it is unboxed.
        if ((Boolean) obj) {
            ProgressDialogHelper.show(this.$fragment.requireContext());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
