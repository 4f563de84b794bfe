package onboarding;

import app.net.SessionRetryPolicy;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

/**
 * Retry policy of the NSE document submission of BrokerBse_DocSubmitActivity: a 401 reply shows the session-expired
 * dialog; retry() then rethrows the error, so the request ends.
 */
public final class DocSubmitErrorListener extends SessionRetryPolicy {
    public final BrokerBse_DocSubmitActivity activity;

    public DocSubmitErrorListener(BrokerBse_DocSubmitActivity activity) {
        super(activity, 50000, 0);
        this.activity = activity;
    }
}
