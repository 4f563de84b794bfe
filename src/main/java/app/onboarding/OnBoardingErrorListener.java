/*
 * Handles Volley failures for the onboarding activity. Every kind, 0 through 4 and any other
 * value, runs the same steps, so the kind value does not change the behaviour. Each branch
 * dismisses the progress dialog, clears FLAG_NOT_TOUCHABLE from the activity window, and forwards
 * the error and session to ApiUtils.handleError with the application context. The window is
 * unlocked before the null checks, so a missing session throws only after the user has regained
 * input.
 */
package app.onboarding;

import android.content.Context;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Objects;

import app.net.ApiUtils;
import app.net.UserSession;

/**
 * The kind field is fixed at construction and selects one branch, and every branch ends the
 * handler with a return.
 */
public final class OnBoardingErrorListener implements Response.ErrorListener {
    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingErrorListener(OnBoardingActivity onBoardingActivity, int i) {
        this.kind = i;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                {
                    OnBoardingActivity activity = this.activity;
                    activity.progressDialog.getDialog().dismiss();
                    // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches again. Without
                    // this step the screen would keep ignoring input after a failed request.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Objects.requireNonNull(volleyError);
                    UserSession session = activity.session;
                    // requireNonNull throws before handleError runs, so with a missing session the
                    // error is not reported, although the dialog and window have already been
                    // restored.
                    Objects.requireNonNull(session);
                    Context applicationContext = activity.getApplicationContext();
                    ApiUtils.handleError(volleyError, session, applicationContext, "");
                    return;
                }
            case 1:
                {
                    OnBoardingActivity activity = this.activity;
                    activity.progressDialog.getDialog().dismiss();
                    // The same restore order as kind 0 applies here: dialog first, then window,
                    // then the error report.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Objects.requireNonNull(volleyError);
                    UserSession session = activity.session;
                    Objects.requireNonNull(session);
                    Context applicationContext = activity.getApplicationContext();
                    ApiUtils.handleError(volleyError, session, applicationContext, "");
                    return;
                }
            case 2:
                {
                    OnBoardingActivity activity = this.activity;
                    activity.progressDialog.getDialog().dismiss();
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Objects.requireNonNull(volleyError);
                    UserSession session = activity.session;
                    Objects.requireNonNull(session);
                    Context applicationContext = activity.getApplicationContext();
                    ApiUtils.handleError(volleyError, session, applicationContext, "");
                    return;
                }
            case 3:
                {
                    OnBoardingActivity activity = this.activity;
                    activity.progressDialog.getDialog().dismiss();
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Objects.requireNonNull(volleyError);
                    UserSession session = activity.session;
                    Objects.requireNonNull(session);
                    Context applicationContext = activity.getApplicationContext();
                    ApiUtils.handleError(volleyError, session, applicationContext, "");
                    return;
                }
            case 4:
                {
                    OnBoardingActivity activity = this.activity;
                    activity.progressDialog.getDialog().dismiss();
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Objects.requireNonNull(volleyError);
                    UserSession session = activity.session;
                    Objects.requireNonNull(session);
                    Context applicationContext = activity.getApplicationContext();
                    ApiUtils.handleError(volleyError, session, applicationContext, "");
                    return;
                }
            // Any kind outside 0 to 4 lands here and takes the same steps as the numbered cases.
            default:
                {
                    OnBoardingActivity activity = this.activity;
                    activity.progressDialog.getDialog().dismiss();
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Objects.requireNonNull(volleyError);
                    UserSession session = activity.session;
                    Objects.requireNonNull(session);
                    Context applicationContext = activity.getApplicationContext();
                    ApiUtils.handleError(volleyError, session, applicationContext, "");
                    return;
                }
        }
    }
}
