package app.broker.scheme;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvabex.activity.AppApplication;

/**
 * For the CAS upload's ARN choice (POST ApiUrls.CAS_SELECT_ARN): shows the session-expired dialog
 * when the ARN choice is answered with 401.
 */
public final class CasCompletionListener implements Function1<Integer, Unit> {
    public final Fragment fragment;

    public CasCompletionListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer status) {
        if (status == 401 && fragment.isAdded()) {
            ((AppApplication) fragment.requireContext().getApplicationContext()).showSessionDialog(fragment.requireContext(),
                    fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
