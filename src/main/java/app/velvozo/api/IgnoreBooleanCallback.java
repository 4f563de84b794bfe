/*
 * Function object that takes a Boolean and returns Unit without acting on it; the shared instance
 * avoids allocating one per use.
 */
package app.velvozo.api;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanCallback extends Lambda implements Function1 {
    public static final IgnoreBooleanCallback instance = new IgnoreBooleanCallback();

    public IgnoreBooleanCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
