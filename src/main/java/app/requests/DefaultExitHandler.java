/*
 * Callback that logs the fixed tag "DefaultExit" through Logger on every call and returns Unit. It
 * ignores the String it receives.
 */
package app.requests;

import kotlin.jvm.functions.Function1;
import lorvabex.client.activity.ClientActivity;
import app.logging.Logger;
import kotlin.Unit;

public final class DefaultExitHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Logger.log("DefaultExit");
        return Unit.INSTANCE;
    }
}
