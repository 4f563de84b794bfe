/*
 * Date callback for MfuPanKycFragment. It receives the chosen date as a String, writes it
 * unchanged into the binding's s field and returns Unit.
 */
package app.nominee2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FromDateBinder extends Lambda implements Function1 {
    public final MfuPanKycFragment parent;

    public FromDateBinder(MfuPanKycFragment mfuPanKycFragment) {
        super(1);
        this.parent = mfuPanKycFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String selectedDate = (String) obj;
        // A null date fails this check before the field is changed.
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        MfuPanKycFragment.getBinding(this.parent).s.setText(selectedDate);
        return Unit.INSTANCE;
    }
}
