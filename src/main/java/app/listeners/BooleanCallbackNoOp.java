/*
 * A one-argument Kotlin function that accepts a Boolean, discards it and returns Unit, shared
 * through a single INSTANCE.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackNoOp extends Lambda implements Function1 {

    public static final BooleanCallbackNoOp INSTANCE = new BooleanCallbackNoOp();

    public BooleanCallbackNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object ok) {
        ((Boolean) ok).booleanValue();
        return Unit.INSTANCE;
    }

}
