package app.nominee2;

import df.Unit;

import app.net.ProgressDialogHelper;

import of.Function1;

import pf.Lambda;

/**
 * The Boolean result is unboxed but ignored, so the progress dialog shows either way. A null value
 * throws on unboxing.
 */
public final class CameraPermissionHandler extends Lambda implements Function1 {
    public final JointHolderPersonalInfoFragment parent;

    public CameraPermissionHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.parent = jointHolderPersonalInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ProgressDialogHelper.show(this.parent.S0());
        return Unit.INSTANCE;
    }
}
