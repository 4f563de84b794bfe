package app.requests;

import android.content.Context;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

/**
 * When error.n.a is 401, the application shows a session-expired, log-in-again message tagged
 * "sessionExpired". Other values are ignored.
 */
public final class SessionExpiredHandler implements h3.s_2 {
    public final ClientActivity activity;

    @Override
    public final void d(h3.v_2 error) {
        if (error.n.a == 401) {
            AppApplication application = (AppApplication) this.activity.getApplication();
            Context context = this.activity;
            String title = context.getString(R.string.txt_session_expired);
            String message = this.activity.getString(R.string.txt_please_login_again_for_continue);
            application.showMessage(context, title, message, "sessionExpired");
        }
    }

    public SessionExpiredHandler(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int e() {
        // e() and f() both return 50000.
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }
}
