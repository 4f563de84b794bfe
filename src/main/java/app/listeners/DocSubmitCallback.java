/*
 * Reports failed network calls from the document submit screen: Volley calls onErrorResponse with
 * the error, and the kind chosen at construction picks which ApiUtils.handleError overload
 * receives it, along with the activity's session and application context. The activity's session
 * must be non-null when the error arrives.
 */
package app.listeners;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class DocSubmitCallback implements Response.ErrorListener {
    public final int kind;
    public final BrokerBse_DocSubmitActivity activity;

    @Override public final void onErrorResponse(VolleyError error) {
        // Kind 0 passes an empty string as the last argument; any other kind passes the activity's
        // fileName and then the session's host suffix.
        switch (kind) {
            case 0: {
                // Intrinsics.checkNotNull throws a NullPointerException if Volley hands over a
                // null error or the activity's session is unset.
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                ApiUtils.handleError(error, userSession, applicationContext, "");
                break;
            }
            default: {
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                String fileName = activity.fileName;
                UserSession hostingSession = activity.session;
                Intrinsics.checkNotNull(hostingSession);
                String hostingPath = hostingSession.getHostSuffix();
                ApiUtils.handleError(error, userSession, applicationContext, fileName, hostingPath);
                break;
            }
        }
    }
    public DocSubmitCallback(BrokerBse_DocSubmitActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
