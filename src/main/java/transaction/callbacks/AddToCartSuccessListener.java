package transaction.callbacks;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.databinding.MfuTransactionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Loading callback of the MFU add-to-cart POST (first callback of
 * ApiRequestHelper.postRequest): true shows the screen's loading view, false hides it.
 */
public final class AddToCartSuccessListener extends Lambda implements Function1 {
    public final MfuTransactionActivity activity;

    public AddToCartSuccessListener(MfuTransactionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean loading = ((Boolean) obj).booleanValue();
        MfuTransactionBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        binding.content.loadingView.setVisibility(loading ? 0 : 8);
        return Unit.INSTANCE;
    }
}
