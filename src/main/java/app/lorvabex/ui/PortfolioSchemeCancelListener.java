package app.lorvabex.ui;

import android.app.Activity;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * HTTP status of a failed scheme list request of the portfolio switch form (the last function of
 * ApiRequestHelper.getRequest, called from the request's retry policy): 401 shows the
 * session-expired dialog over the screen.
 */
public final class PortfolioSchemeCancelListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PortfolioFragment fragment;

    public PortfolioSchemeCancelListener(PortfolioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final Activity activity = this.fragment.activity;
        if (((Integer) obj).intValue() == 401 && activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((AppApplication) activity.getApplication()).showSessionDialog(activity,
                            activity.getString(R.string.txt_session_expired),
                            activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                }
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
