package app.nominee2;

import app.net.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loading callback of a joint holder's PAN lookup: true shows the progress dialog, false takes it
 * down. panIndex names the holder ("jh1" or "jh2") the lookup is for.
 */
public final class PanResponseHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final JointHolderPersonalInfoFragment fragment;
    public final String panIndex;

    public PanResponseHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment, String str) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
        this.panIndex = str;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        if (((Boolean) obj).booleanValue()) {
            ProgressDialogHelper.show(this.fragment.requireContext());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
