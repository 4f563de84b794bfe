package app.nominee2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import app.net.ProgressDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.activity.AppApplication;

/**
 * Retry policy of the investor details request: fixed 50 second values and no retry (the error is
 * rethrown). An HTTP 401 dismisses the
 * progress dialog and shows the session expired dialog over the fragment's activity.
 */
public final class GuardianSessionExpiryListener implements RetryPolicy {
    public final MfuPanKycFragment fragment;

    public GuardianSessionExpiryListener(MfuPanKycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && this.fragment.isAdded()) {
            ProgressDialogHelper.dismissSafely();
            ((AppApplication) this.fragment.requireActivity().getApplication()).showSessionDialog(this.fragment.requireActivity(),
                    this.fragment.getString(R.string.txt_session_expired),
                    this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrown so Volley gives up and hands the error to the error listener.
        throw error;
    }
}
