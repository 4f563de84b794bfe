package app.lorlevel;

import com.tvs.allwinfinance.R;

import h3.s_2;
import h3.v_2;

import lorvabex.activity.AppApplication;

/**
 * Same as LorleVelSessionExpiredListener, but for LorleVelListFragment. Only 401 raises the
 * session-expired dialog.
 */
public final class SessionExpiredListener implements s_2 {

    public final LorleVelListFragment fragment;

    public SessionExpiredListener(LorleVelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(v_2 error) {
        if (error.n.a == 401) {
            ((AppApplication) fragment.b0().getApplication())
                    .showAlertDialog(fragment.b0(), fragment.k0(R.string.txt_session_expired), fragment.k0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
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
