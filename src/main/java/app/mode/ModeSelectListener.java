package app.mode;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.family.ResultHandler2;
import app.net.UserSession;

/**
 * Error listener of a request sent for a selected mode: the failure goes to ResultHandler2 kind 1,
 * which reports it through ApiUtils.handleError with this listener's session and context.
 */
public final class ModeSelectListener implements Response.ErrorListener {
    public final UserSession session;
    public final Context context;

    public ModeSelectListener(UserSession session, Context context) {
        this.session = session;
        this.context = context;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        new ResultHandler2(1, this).invoke(volleyError);
    }
}
