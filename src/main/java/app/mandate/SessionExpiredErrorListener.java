package app.mandate;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import h3.s_2;
import h3.v_2;

public final class SessionExpiredErrorListener implements s_2 {
    public final BseUploadMandateActivity activity;

    public SessionExpiredErrorListener(BseUploadMandateActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a 401 shows the session-expired alert; every other error, with or without a response,
     * is ignored here.
     */
    @Override
    public final void d(v_2 error) {
        // errors without a server response (e.g. timeouts) carry no status code
        if (error.n != null && error.n.a == 401) {
            // The alert goes through a new AppApplication instance, with the activity supplying
            // the strings.
            AppApplication application = new AppApplication();
            application.showAlert(activity, activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int e() { return 50000; }

    @Override
    public final int f() { return 2; }
}
