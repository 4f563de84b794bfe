package app.lorvabex.ui;

import android.app.Activity;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

/**
 * The modes differ only in the progress dialog: 0 closes it only when p0() holds, 1 never touches
 * it, and any other value closes it before the check.
 */
public final class RefreshErrorListener implements h3.q_2.a_2 {
    public final int mode;
    public final ReviewFragment owner;

    public RefreshErrorListener(ReviewFragment reviewFragment, int i) {
        this.mode = i;
        this.owner = reviewFragment;
    }

    @Override
    public final void f(h3.v_2 error) {
        switch (this.mode) {
            case 0:
                ReviewFragment reviewFragment = this.owner;
                int i = ReviewFragment.classInit;
                pf.j_2.e(reviewFragment, "this$0");
                // When p0() is false the error is dropped with no message.
                if (reviewFragment.p0()) {
                    ProgressDialogHelper.dismissSafely();
                    pf.j_2.b(error);
                    UserSession userSession = reviewFragment.userSession;
                    pf.j_2.b(userSession);
                    Activity activity = reviewFragment.activity;
                    pf.j_2.b(activity);
                    ApiUtils.handleError(error, userSession, activity, "");
                    return;
                }
                return;
            case 1:
                ReviewFragment reviewFragment2 = this.owner;
                int i2 = ReviewFragment.classInit;
                pf.j_2.e(reviewFragment2, "this$0");
                if (reviewFragment2.p0()) {
                    pf.j_2.b(error);
                    UserSession userSession2 = reviewFragment2.userSession;
                    pf.j_2.b(userSession2);
                    Activity activity2 = reviewFragment2.activity;
                    pf.j_2.b(activity2);
                    ApiUtils.handleError(error, userSession2, activity2, "");
                    return;
                }
                return;
            default:
                ReviewFragment reviewFragment3 = this.owner;
                int i3 = ReviewFragment.classInit;
                pf.j_2.e(reviewFragment3, "this$0");
                // Unlike mode 0, the dialog closes even when p0() is false.
                ProgressDialogHelper.dismissSafely();
                if (reviewFragment3.p0()) {
                    pf.j_2.b(error);
                    UserSession userSession3 = reviewFragment3.userSession;
                    pf.j_2.b(userSession3);
                    Activity activity3 = reviewFragment3.activity;
                    pf.j_2.b(activity3);
                    ApiUtils.handleError(error, userSession3, activity3, "");
                    return;
                }
                return;
        }
    }
}
