package app.broker.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy of the personal details request, despite its name: a 50 s timeout, and an HTTP 401
 * shows the session-expired dialog. Like the other onboarding policies it never throws from
 * retry.
 */
public final class GuardianFragment implements RetryPolicy {
    public final PersonalInfoFragment fragment;

    public GuardianFragment(PersonalInfoFragment fragment) {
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
    public final void retry(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showSessionDialog(this.fragment.requireActivity(),
                    this.fragment.getString(R.string.txt_session_expired),
                    this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }
}
