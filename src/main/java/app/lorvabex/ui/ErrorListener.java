/*
 * Reports a Volley error for PortfolioFragment through ApiUtils.handleError, with the fragment's
 * session and activity and an empty last argument, but only while the fragment is added. The mode
 * chosen at construction decides how the shared progress dialog from ProgressDialogHelper is
 * handled. Error reporting is the same in every mode.
 */
package app.lorvabex.ui;

import android.app.Activity;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

/**
 * The modes differ only in progress-dialog handling: 0 closes it before the isAdded() check, 1 and 2
 * close it only when isAdded() holds, and any other value never closes it.
 */
public final class ErrorListener implements com.android.volley.Response.ErrorListener {
    /**
     * Fixed at construction and selects a case in onErrorResponse; any value other than 0, 1 and 2
     * falls to default.
     */
    public final int mode;
    public final PortfolioFragment owner;

    public ErrorListener(PortfolioFragment portfolioFragment, int i) {
        this.mode = i;
        this.owner = portfolioFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError apiError) {
        // Each case first checks that the owner is non-null, then gates on isAdded(). isAdded() is
        // false while the fragment is not attached to an activity, so no error is reported from a
        // detached fragment.
        switch (this.mode) {
            case 0:
                PortfolioFragment portfolioFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portfolioFragment, "this$0");
                // Example: mode 0 with the fragment detached closes the dialog and returns without
                // reporting.
                ProgressDialogHelper.dismissSafely();
                if (!portfolioFragment.isAdded()) {
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(apiError);
                UserSession userSession = portfolioFragment.userSession;
                // A null session or activity throws NullPointerException here, after the dialog
                // has already been closed, so no report is made.
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                Activity activity = portfolioFragment.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                ApiUtils.handleError(apiError, userSession, activity, "");
                return;
            case 1:
                PortfolioFragment portfolioFragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portfolioFragment2, "this$0");
                // When isAdded() is false the dialog stays open and nothing is reported.
                if (!portfolioFragment2.isAdded()) {
                    return;
                }
                ProgressDialogHelper.dismissSafely();
                // The error is checked before the session, so a null error throws right after the
                // dialog closes.
                kotlin.jvm.internal.Intrinsics.checkNotNull(apiError);
                UserSession userSession2 = portfolioFragment2.userSession;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                Activity activity2 = portfolioFragment2.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
                ApiUtils.handleError(apiError, userSession2, activity2, "");
                return;
            // Same steps as mode 1.
            case 2:
                PortfolioFragment portfolioFragment3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portfolioFragment3, "this$0");
                if (!portfolioFragment3.isAdded()) {
                    return;
                }
                ProgressDialogHelper.dismissSafely();
                kotlin.jvm.internal.Intrinsics.checkNotNull(apiError);
                UserSession userSession3 = portfolioFragment3.userSession;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                Activity activity3 = portfolioFragment3.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity3);
                ApiUtils.handleError(apiError, userSession3, activity3, "");
                return;
            default:
                PortfolioFragment portfolioFragment4 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portfolioFragment4, "this$0");
                // A detached fragment drops the error silently.
                if (portfolioFragment4.isAdded()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(apiError);
                    UserSession userSession4 = portfolioFragment4.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession4);
                    Activity activity4 = portfolioFragment4.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity4);
                    ApiUtils.handleError(apiError, userSession4, activity4, "");
                    return;
                }
                return;
        }
    }
}
