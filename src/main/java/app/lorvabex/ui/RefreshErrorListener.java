/*
 * Reports a Volley error for ReviewFragment through ApiUtils.handleError, with the fragment's
 * session, its activity and an empty last argument, only while the fragment is added. The mode
 * fixed at construction decides how the shared progress dialog from ProgressDialogHelper is
 * treated.
 */
package app.lorvabex.ui;

import android.app.Activity;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

/**
 * The modes differ only in the progress dialog: 0 closes it only when isAdded() holds, 1 never touches
 * it, and any other value closes it before the check.
 */
public final class RefreshErrorListener implements com.android.volley.Response.ErrorListener {
    /**
     * Any value other than 0 or 1 takes the default case.
     */
    public final int mode;
    public final ReviewFragment owner;

    /**
     * The fragment is held for the listener's lifetime and is read only when an error arrives.
     */
    public RefreshErrorListener(ReviewFragment reviewFragment, int i) {
        this.mode = i;
        this.owner = reviewFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Each case confirms that the owner is non-null before using it.
        switch (this.mode) {
            case 0:
                ReviewFragment reviewFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                // When isAdded() is false the error is dropped with no message.
                if (reviewFragment.isAdded()) {
                    ProgressDialogHelper.dismissSafely();
                    // A null error, session or activity throws NullPointerException after the
                    // dialog has closed, and no report is made.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession userSession = reviewFragment.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                    Activity activity = reviewFragment.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    ApiUtils.handleError(error, userSession, activity, "");
                    return;
                }
                return;
            case 1:
                ReviewFragment reviewFragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment2, "this$0");
                // Example: mode 1 with the fragment added reports the error and leaves any open
                // dialog as it is.
                if (reviewFragment2.isAdded()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession userSession2 = reviewFragment2.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = reviewFragment2.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
                    ApiUtils.handleError(error, userSession2, activity2, "");
                    return;
                }
                return;
            default:
                ReviewFragment reviewFragment3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment3, "this$0");
                // Unlike mode 0, the dialog closes even when isAdded() is false.
                ProgressDialogHelper.dismissSafely();
                // Example: mode 2 with the fragment detached closes the dialog and returns with no
                // report.
                if (reviewFragment3.isAdded()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession userSession3 = reviewFragment3.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                    Activity activity3 = reviewFragment3.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity3);
                    ApiUtils.handleError(error, userSession3, activity3, "");
                    return;
                }
                return;
        }
    }
}
