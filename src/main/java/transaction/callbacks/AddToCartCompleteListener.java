package transaction.callbacks;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Status-code callback of the MFU add-to-cart POST (last callback of
 * ApiRequestHelper.postRequest): 401 shows the session-expired dialog; other codes need nothing
 * more, the error callback has reported them.
 */
public final class AddToCartCompleteListener extends Lambda implements Function1 {
    public final MfuTransactionActivity activity;

    public AddToCartCompleteListener(MfuTransactionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int code = ((Integer) obj).intValue();
        if (code == 401) {
            ((AppApplication) this.activity.getApplication()).showSessionDialog(this.activity,
                    this.activity.getString(R.string.txt_session_expired),
                    this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
