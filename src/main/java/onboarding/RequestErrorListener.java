package onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;


/**
 * Retry policy of the master data request of the NSE nominee form: fixed 50 second values, the
 * session expired dialog on HTTP 401, and no retry (the error is rethrown).
 */
public final class RequestErrorListener implements RetryPolicy {
    public final NomineeFragment fragment;

    public RequestErrorListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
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
    public final void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && this.fragment.isAdded()) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showSessionDialog(this.fragment.requireActivity(),
                    this.fragment.getString(R.string.txt_session_expired),
                    this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrown so Volley gives up and hands the error to the error listener.
        throw error;
    }
}
