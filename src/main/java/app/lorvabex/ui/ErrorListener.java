package app.lorvabex.ui;

import android.app.Activity;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

/**
 * The modes differ only in progress-dialog handling: 0 closes it before the p0() check, 1 and 2
 * close it only when p0() holds, and any other value never closes it.
 */
public final class ErrorListener implements h3.q_2.a_2 {
    public final int mode;
    public final PortfolioFragment owner;

    public ErrorListener(PortfolioFragment portfolioFragment, int i) {
        this.mode = i;
        this.owner = portfolioFragment;
    }

    @Override
    public final void f(h3.v_2 apiError) {
        switch (this.mode) {
            case 0:
                PortfolioFragment portfolioFragment = this.owner;
                int i = PortfolioFragment.classInit;
                pf.j_2.e(portfolioFragment, "this$0");
                // Placed before the check, so the dialog closes even when the error is then
                // dropped.
                ProgressDialogHelper.dismissSafely();
                if (!portfolioFragment.p0()) {
                    return;
                }
                pf.j_2.b(apiError);
                UserSession userSession = portfolioFragment.userSession;
                pf.j_2.b(userSession);
                Activity activity = portfolioFragment.activity;
                pf.j_2.b(activity);
                ApiUtils.handleError(apiError, userSession, activity, "");
                return;
            case 1:
                PortfolioFragment portfolioFragment2 = this.owner;
                int i2 = PortfolioFragment.classInit;
                pf.j_2.e(portfolioFragment2, "this$0");
                // When p0() is false the dialog stays open and nothing is reported.
                if (!portfolioFragment2.p0()) {
                    return;
                }
                ProgressDialogHelper.dismissSafely();
                pf.j_2.b(apiError);
                UserSession userSession2 = portfolioFragment2.userSession;
                pf.j_2.b(userSession2);
                Activity activity2 = portfolioFragment2.activity;
                pf.j_2.b(activity2);
                ApiUtils.handleError(apiError, userSession2, activity2, "");
                return;
            case 2:
                PortfolioFragment portfolioFragment3 = this.owner;
                int i3 = PortfolioFragment.classInit;
                pf.j_2.e(portfolioFragment3, "this$0");
                if (!portfolioFragment3.p0()) {
                    return;
                }
                ProgressDialogHelper.dismissSafely();
                pf.j_2.b(apiError);
                UserSession userSession3 = portfolioFragment3.userSession;
                pf.j_2.b(userSession3);
                Activity activity3 = portfolioFragment3.activity;
                pf.j_2.b(activity3);
                ApiUtils.handleError(apiError, userSession3, activity3, "");
                return;
            default:
                PortfolioFragment portfolioFragment4 = this.owner;
                int i4 = PortfolioFragment.classInit;
                pf.j_2.e(portfolioFragment4, "this$0");
                // This mode never touches the progress dialog, even when the error is reported.
                if (portfolioFragment4.p0()) {
                    pf.j_2.b(apiError);
                    UserSession userSession4 = portfolioFragment4.userSession;
                    pf.j_2.b(userSession4);
                    Activity activity4 = portfolioFragment4.activity;
                    pf.j_2.b(activity4);
                    ApiUtils.handleError(apiError, userSession4, activity4, "");
                    return;
                }
                return;
        }
    }
}
