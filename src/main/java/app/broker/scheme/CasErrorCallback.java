package app.broker.scheme;

import com.android.volley.VolleyError;

import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback of the CAS scheme-mapping POST (third callback of
 * ApiRequestHelper.postRequest): holds no screen, so the error goes to the app's log.
 */
public final class CasErrorCallback extends Lambda implements Function1 {
    public static final CasErrorCallback INSTANCE = new CasErrorCallback();

    public CasErrorCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Logger.log((VolleyError) obj);
        return Unit.INSTANCE;
    }
}
