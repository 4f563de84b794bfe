/*
 * Handles Volley failures for the document screen by undoing the loading indicator and passing the
 * error to ApiUtils.handleError along with the activity's session and application context. Kind 0
 * hides the inline progress bar, while any other kind dismisses the progress dialog instead. The
 * kind therefore has to match whichever indicator the request showed.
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

public final class DocSubmitErrorDismissHandler implements Response.ErrorListener {
    public final int kind;
    public final DocSubmitActivity activity;

    public DocSubmitErrorDismissHandler(DocSubmitActivity docSubmitActivity, int i) {
        this.kind = i;
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                {
                    DocSubmitActivity activity = this.activity;
                    // The bar is hidden before the null checks, so it is gone even when a missing
                    // session throws below.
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
                    // The dialog is closed first, so it closes even when the session check or
                    // handleError throws.
                    activity.progressDialog.getDialog().dismiss();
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
