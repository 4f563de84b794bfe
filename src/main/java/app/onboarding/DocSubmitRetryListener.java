package app.onboarding;

import app.net.SessionRetryPolicy;
import lorvabex.common.onboarding.DocSubmitActivity;

/**
 * Retry policy of the document step's NSE document list request, as the app's other policies: a
 * 401 shows the session-expired alert, and retry then rethrows the error, so the request ends.
 * 50000 is the timeout in milliseconds (50 s) and the reported retry count.
 */
public final class DocSubmitRetryListener extends SessionRetryPolicy {
    public final DocSubmitActivity activity;

    public DocSubmitRetryListener(DocSubmitActivity docSubmitActivity) {
        super(docSubmitActivity, 50000, 0);
        this.activity = docSubmitActivity;
    }
}
