/*
 * Reacts to a numeric status code from SchemeFragment. Only 401 makes the application object show
 * its session dialog, with the session-expired title, the login-again message and the tag
 * "sessionExpired"; other codes are ignored.
 */
package app.fund;

import com.tvs.allwinfinance.R;

import kotlin.Unit;
import lorvabex.activity.AppApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Asks the user to log in again when the server answers 401.
public final class SessionExpiredCallback extends Lambda implements Function1 {
    public final SchemeFragment this$0;

    public SessionExpiredCallback(SchemeFragment schemeFragment) {
        super(1);
        this.this$0 = schemeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Number sessionCode = (Number) o;
        // intValue works for any Number type, so a Long 401 or a Double 401.0 also triggers the
        // dialog. requireActivity requires the fragment to be attached.
        if (sessionCode.intValue() == 401) {
            ((AppApplication) this.this$0.requireActivity().getApplication()).showSessionDialog(this.this$0.requireActivity(), this.this$0.getString(R.string.txt_session_expired), this.this$0.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
