package transaction.callbacks;

import com.tvs.allwinfinance.R;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import org.json.JSONObject;

import app.databinding.MfuTransactionBinding;
import app.net.DateUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reply callback of the MFU add-to-cart POST (second callback of ApiRequestHelper.postRequest).
 * Status 0: the scheme is in the cart, so the add button now reads view_cart (ClickDispatcher
 * kind 1 then opens the cart). Either way the server's message is shown.
 */
public final class AddToCartErrorListener extends Lambda implements Function1 {
    public final MfuTransactionActivity activity;

    public AddToCartErrorListener(MfuTransactionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        if (response.optInt("status") == 0) {
            MfuTransactionBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.tvAddToCart.setText(this.activity.getString(R.string.h6_view_cart));
        }
        DateUtilsKt.showToast(this.activity, response.optString("message"));
        return Unit.INSTANCE;
    }
}
