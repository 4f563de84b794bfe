package app.account;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired alert, tagged "sessionExpired", for 401 errors. e() and f() both
 * return 50000.
 */
public final class SessionRetryPolicy implements h3.s_2 {
    public final FragmentBase fragment;

    public SessionRetryPolicy(FragmentBase fragmentBase) {
        this.fragment = fragmentBase;
    }

    /**
     * Statuses other than 401 produce no alert here. error.n must be non-null for the check.
     */
    @Override
    public final void d(h3.v_2 error) {
        // 401 means the session is no longer valid
        if (error.n.a == 401) {
            ((AppApplication) this.fragment.b0().getApplication())
                    .showAlertDialog(this.fragment.b0(), this.fragment.k0(R.string.txt_session_expired),
                    this.fragment.k0(R.string.txt_please_login_again_for_continue), "sessionExpired");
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
