/*
 * Volley error callback for TransferHoldingActivity. Each VolleyError goes to ApiUtils.handleError
 * with the activity's session, the activity as context and an empty string as the last argument.
 */
package app.requests;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.jvm.functions.Function1;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.net.ApiUtils;
import kotlin.Unit;

public final class TransferValidationErrorHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public TransferValidationErrorHandler(TransferHoldingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        // A null error throws here, before ApiUtils.handleError is reached.
        Intrinsics.checkNotNullParameter(error, "it");
        ApiUtils.handleError(error, activity.getAppSession(), activity, "");
        return Unit.INSTANCE;
    }
}
