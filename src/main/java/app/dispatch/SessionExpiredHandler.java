package app.dispatch;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * Same behaviour as SessionExpiredHandler, bound to a TransactionFragment instead.
 */
public final class SessionExpiredHandler implements h3.s_2 {
    public final PortfolioFragment fragment;

    public SessionExpiredHandler(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only status 401 shows the dialog. Any other error is ignored here.
     */
    @Override
    public final void d(h3.v_2 error) {
        // HTTP 401: the user has to log in again
        if (error.n.a == 401) {
            ((AppApplication) fragment.b0().getApplication()).showMessageDialog(fragment.b0(), fragment.k0(R.string.txt_session_expired), fragment.k0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    /**
     * e() and f() both return 50000, the same as in the other two handlers of this kind.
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
