/*
 * A one-argument callback for NomineeMfuFragment. Each time it is invoked, it shows the shared
 * progress dialog in the owner's context and returns Unit, whatever boolean it receives.
 */
package app.nominee2;

import app.net.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final NomineeMfuFragment owner;

    public BooleanResultHandler(NomineeMfuFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final kotlin.Unit invoke(Boolean obj) {
        ((Boolean) obj).booleanValue();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the callback runs.
        ProgressDialogHelper.show(owner.requireContext());
        return Unit.INSTANCE;
    }
}
