package app.nominee2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Empty-field callback of the second joint holder's PAN watcher: an emptied PAN clears the second
 * holder's errors and unlocks its name field, since no second holder is being entered.
 */
public final class PanPatternProvider extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    public PanPatternProvider(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        if (((Boolean) obj).booleanValue()) {
            this.fragment.setPanRequiredJoint2(false);
            JointHolderPersonalInfoFragment.clearJointErrors(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
