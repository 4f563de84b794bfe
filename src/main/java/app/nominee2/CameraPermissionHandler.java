package app.nominee2;

import kotlin.Unit;

import app.net.ProgressDialogHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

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
        ProgressDialogHelper.show(this.parent.requireContext());
        return Unit.INSTANCE;
    }
}
