/*
 * Forwards Volley failures on the document screen, with the activity's session, to
 * ApiUtils.handleError. Kind 0 first hides the inline progress bar. Any other kind touches no
 * loading indicator and only forwards the error.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Objects;

import app.net.ApiUtils;
import app.net.UserSession;

public final class DocSubmitErrorHandler implements Response.ErrorListener {
    public final int kind;
    public final DocSubmitActivity activity;

    public DocSubmitErrorHandler(DocSubmitActivity docSubmitActivity, int i) {
        this.kind = i;
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                {
                    DocSubmitActivity activity = this.activity;
                    // The bar is hidden ahead of the null checks, so it disappears even if a null
                    // session throws afterwards.
                    activity.binding.progressBar.setVisibility(View.GONE);
                    Objects.requireNonNull(volleyError);
                    UserSession session = activity.session;
                    Objects.requireNonNull(session);
                    Context applicationContext = activity.getApplicationContext();
                    ApiUtils.handleError(volleyError, session, applicationContext, "");
                    return;
                }
            default:
                {
                    DocSubmitActivity activity = this.activity;
                    // With this kind, any progress UI shown for the request stays on screen after
                    // a failure.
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
