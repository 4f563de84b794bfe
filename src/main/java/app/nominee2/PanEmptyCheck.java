package app.nominee2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Validity callback of the second joint holder's PAN watcher. The flag is kept for validatePan; a
 * PAN of valid form is sent for the KYC lookup of holder "jh2".
 */
public final class PanEmptyCheck extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    public PanEmptyCheck(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        boolean isValid = ((Boolean) obj).booleanValue();
        this.fragment.setPanRequiredJoint2(isValid);
        if (isValid) {
            this.fragment.panVerification(String.valueOf(this.fragment.getBinding().etPanJoint2.getText()), "jh2");
        }
        return Unit.INSTANCE;
    }
}
