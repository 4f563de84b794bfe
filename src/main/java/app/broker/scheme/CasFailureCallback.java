package app.broker.scheme;

import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Status-code callback of the CAS scheme-mapping POST (last callback of
 * ApiRequestHelper.postRequest): holds no screen, so the code goes to the app's log.
 */
public final class CasFailureCallback extends Lambda implements Function1 {
    public static final CasFailureCallback INSTANCE = new CasFailureCallback();

    public CasFailureCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Logger.log("CAS scheme mapping failed with HTTP " + obj);
        return Unit.INSTANCE;
    }
}
