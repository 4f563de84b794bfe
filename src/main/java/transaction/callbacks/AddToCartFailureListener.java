package transaction.callbacks;

import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.databinding.MfuTransactionBinding;
import app.net.ApiUtils;
import app.net.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

/**
 * Error callback of the MFU add-to-cart POST (third callback of ApiRequestHelper.postRequest):
 * hides the loading view and reports the error through ApiUtils.handleError.
 */
public final class AddToCartFailureListener extends Lambda implements Function1 {
    public final MfuTransactionActivity activity;

    public AddToCartFailureListener(MfuTransactionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        MfuTransactionBinding binding = this.activity.binding;
        if (binding != null) {
            binding.content.loadingView.setVisibility(View.GONE);
        }
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        ApiUtils.handleError(error, session, this.activity, "");
        return Unit.INSTANCE;
    }
}
