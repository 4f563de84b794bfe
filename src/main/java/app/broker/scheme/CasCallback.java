package app.broker.scheme;

import app.net.ProgressDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loading callback of the CAS scheme-mapping POST (first callback of
 * ApiRequestHelper.postRequest). It holds no screen, so it only closes a progress dialog left
 * open when loading ends.
 */
public final class CasCallback extends Lambda implements Function1 {
    public static final CasCallback INSTANCE = new CasCallback();

    public CasCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
