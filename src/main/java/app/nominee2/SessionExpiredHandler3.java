package app.nominee2;

import app.net.ProgressDialogHelper;
import com.tvs.allwinfinance.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lorvabex.activity.AppApplication;

/**
 * Takes the HTTP status code of a failed PAN verification. The progress dialog is dismissed for
 * every code, and only 401 brings up the session expired dialog.
 */
public final class SessionExpiredHandler3 extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MfuPanKycFragment fragment;

    public SessionExpiredHandler3(MfuPanKycFragment mfuPanKycFragment) {
        super(1);
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        ProgressDialogHelper.dismissSafely();
        if (intValue == 401 && this.fragment.isAdded()) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showSessionDialog(this.fragment.requireActivity(),
                    this.fragment.getString(R.string.txt_session_expired),
                    this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
