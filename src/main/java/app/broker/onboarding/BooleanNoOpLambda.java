/*
 * Kotlin one-argument callback that unboxes its argument as a Boolean, discards it and returns
 * Unit.
 */
package app.broker.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOpLambda extends Lambda implements Function1 {

    /**
     * One shared stateless instance, so callers can reuse it instead of allocating.
     */
    public static final BooleanNoOpLambda INSTANCE = new BooleanNoOpLambda();

    public BooleanNoOpLambda() {
        super(1);
    }

    /**
     * The unboxing throws on null or a non-Boolean argument; otherwise the value has no effect.
     */
    @Override
    public final Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        return Unit.INSTANCE;
    }
}
