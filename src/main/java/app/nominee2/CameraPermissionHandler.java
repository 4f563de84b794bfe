/*
 * Kotlin one-argument callback that takes a Boolean result and shows the progress dialog through
 * ProgressDialogHelper, on the context of the parent JointHolderPersonalInfoFragment, then returns
 * Unit.
 */
package app.nominee2;

import kotlin.Unit;

import app.net.ProgressDialogHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CameraPermissionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final JointHolderPersonalInfoFragment parent;

    public CameraPermissionHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.parent = jointHolderPersonalInfoFragment;
    }

    @Override
    public final kotlin.Unit invoke(Boolean obj) {
        ((Boolean) obj).booleanValue();
        // Runs the same way for either Boolean value. requireContext throws if the fragment is no
        // longer attached.
        ProgressDialogHelper.show(this.parent.requireContext());
        return Unit.INSTANCE;
    }
}
