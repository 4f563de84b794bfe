package app.listeners;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import app.net.ApiUtils;
import app.net.UserSession;
import h3.q_2;
import h3.v_2;
import pf.Intrinsics;

/**
 * Error callback for document submission. Kind 0 reports the error with an empty file name. Every
 * other kind also passes the activity's file name and the session's hosting path.
 */
public final class DocSubmitCallback implements q_2.a_2 {
    public final int kind;
    public final BrokerBse_DocSubmitActivity activity;

    @Override public final void f(v_2 error) {
        switch (kind) {
            case 0: {
                Intrinsics.b(error);
                UserSession userSession = activity.session;
                Intrinsics.b(userSession);
                Context applicationContext = activity.getApplicationContext();
                ApiUtils.handleError(error, userSession, applicationContext, "");
                break;
            }
            default: {
                Intrinsics.b(error);
                UserSession userSession = activity.session;
                Intrinsics.b(userSession);
                Context applicationContext = activity.getApplicationContext();
                String fileName = activity.fileName;
                // The session is read a second time for the hosting path, so it must still be
                // non-null here.
                UserSession hostingSession = activity.session;
                Intrinsics.b(hostingSession);
                String hostingPath = hostingSession.getHostingPath();
                ApiUtils.handleErrorWithPath(error, userSession, applicationContext, fileName, hostingPath);
                break;
            }
        }
    }
    public DocSubmitCallback(BrokerBse_DocSubmitActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
