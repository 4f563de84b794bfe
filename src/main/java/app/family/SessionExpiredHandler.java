/*
 * Status-code callback for the client list. On 401 it shows the application's session-expired
 * dialog with the fragment's context; any other code does nothing, and it always returns Unit.
 */
package app.family;

import android.content.Context;
import android.content.res.Resources;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ClientListFragment fragment;

    public SessionExpiredHandler(ClientListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Cast to Number, so any boxed numeric type is accepted; a non-number throws
        // ClassCastException.
        if (((Number) value).intValue() == 401) {
            AppApplication application = this.fragment.appApplication;
            Context context = this.fragment.context;

            Resources resources;
            String title;
            // A null context, or a context without resources, leaves the title null. The message
            // below follows the same rule, and either null is passed on to showSessionDialog.
            if (context != null && (resources = context.getResources()) != null) {
                title = resources.getString(R.string.txt_session_expired);
            } else {
                title = null;
            }

            Context context1 = this.fragment.context;
            String message;
            if (context1 != null) {
                resources = context1.getResources();
                if (resources != null) {
                    message = resources.getString(R.string.txt_please_login_again_for_continue);
                } else {
                    message = null;
                }
            } else {
                message = null;
            }

            application.showSessionDialog(context, title, message, "sessionExpired");
        }

        return kotlin.Unit.INSTANCE;
    }
}
