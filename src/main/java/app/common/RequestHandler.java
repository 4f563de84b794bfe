package app.common;

import android.content.Context;

import app.net.UserSession;

/**
 * Holds what a request sent outside a screen needs: the context it runs in and the session
 * whose cookie it carries. Errors of such requests come back through
 * CallbackDispatcher kind 18.
 */
public class RequestHandler {
    public final Context mContext;
    public final UserSession mSession;

    public RequestHandler(Context context, UserSession session) {
        this.mContext = context;
        this.mSession = session;
    }
}
