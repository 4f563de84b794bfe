package app.lorlevel;

import com.tvs.allwinfinance.R;

import h3.s_2;
import h3.v_2;

import lorvabex.activity.AppApplication;

/**
 * Attached to a LorleVelFragment request; reports only a 401 error, as a session-expired dialog.
 */
public final class LorleVelSessionExpiredListener implements s_2 {

    public final LorleVelFragment fragment;

    public LorleVelSessionExpiredListener(LorleVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(v_2 error) {
        // Any other value is ignored here and left to the request's own error listener.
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
