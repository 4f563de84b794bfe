package app.account;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * When error.n.a is 401, shows the session-expired, log-in-again message via fragment.b0(), tagged
 * "sessionExpired".
 */
public final class SipSessionExpiredListener implements h3.s_2 {
    public final FragmentBase fragment;

    @Override
    public final void d(h3.v_2 error) {
        if (error.n.a == 401) {
            ((AppApplication) fragment.b0().getApplication()).showMessage(fragment.b0(), fragment.k0(R.string.txt_session_expired), fragment.k0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    public SipSessionExpiredListener(FragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }
}
