package app.requests;

import functions.Consumer;
import lorvabex.client.activity.ClientActivity;
import logging.AppLogger;
import runtime.Unit;

/**
 * Logs "DefaultExit" and returns Unit. An argument that is not a String makes the cast throw.
 */
public final class DefaultExitHandler implements Consumer {
    @Override
    public final Object accept(Object obj) {
        String str = (String) obj;
        int state = ClientActivity.companionState;
        AppLogger.log("DefaultExit");
        return Unit.INSTANCE;
    }
}
