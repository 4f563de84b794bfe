package app.nominee2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Validity callback of the primary holder's PAN watcher: a PAN of valid form is sent for verification.
 */
public final class PrimaryPanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MfuPanKycFragment fragment;

    public PrimaryPanCallback(MfuPanKycFragment mfuPanKycFragment) {
        super(1);
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        if (((Boolean) obj).booleanValue()) {
            this.fragment.verifyPan(String.valueOf(MfuPanKycFragment.getBinding(this.fragment).etPrimaryHolderPan.getText()), true);
        }
        return Unit.INSTANCE;
    }
}
