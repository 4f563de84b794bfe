package app.dispatch;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredRetryHandler implements h3.s_2 {
    public final TransactionFragment fragment;

    public SessionExpiredRetryHandler(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only status 401 shows the dialog. Other errors pass through silently.
     */
    @Override
    public final void d(h3.v_2 error) {
        // HTTP 401: the user has to log in again
        if (error.n.a == 401) {
            ((AppApplication) fragment.b0().getApplication()).showMessageDialog(fragment.b0(), fragment.k0(R.string.txt_session_expired), fragment.k0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    /**
     * e() and f() both return 50000 here.
     */
    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }
}
