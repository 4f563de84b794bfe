package app.dispatch;

import com.tvs.allwinfinance.R;

import h3.s_2;
import h3.v_2;
import lorvabex.activity.AppApplication;

public final class DetailSessionErrorListener implements s_2 {
    public final PortfolioDetailFragment fragment;

    public DetailSessionErrorListener(PortfolioDetailFragment portfolioDetailFragment) {
        this.fragment = portfolioDetailFragment;
    }

    /**
     * e() and f() both return 50000, matching SessionErrorListener.
     */
    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }

    @Override
    public final void d(v_2 error) {
        // Only a 401 status shows the session-expired dialog. Any other error is ignored here.
        if (error.n.a == 401) {
            ((AppApplication) this.fragment.b0().getApplication()).showSessionDialog(this.fragment.b0(), this.fragment.k0(R.string.txt_session_expired), this.fragment.k0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }
}
