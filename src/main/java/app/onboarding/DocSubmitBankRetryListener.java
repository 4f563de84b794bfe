package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;
import lorvabex.activity.AppApplication;
import lorvabex.common.onboarding.DocSubmitActivity;

/**
 * Retry policy of the document step's MFU document list request, as the app's other policies: a
 * 401 shows the session-expired alert, and retry never throws, so Volley sends the request again.
 * 50000 is the timeout in milliseconds (50 s) and the reported retry count.
 */
public final class DocSubmitBankRetryListener implements RetryPolicy {
    public final DocSubmitActivity activity;

    public DocSubmitBankRetryListener(DocSubmitActivity docSubmitActivity) {
        this.activity = docSubmitActivity;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.activity.getApplication()).showSessionDialog(this.activity,
                    this.activity.getString(R.string.txt_session_expired),
                    this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }
}
