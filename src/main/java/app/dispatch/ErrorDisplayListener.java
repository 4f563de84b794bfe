package app.dispatch;

import app.net.ApiUtils;

public final class ErrorDisplayListener implements h3.q_2.a_2 {
    public final SecondOnboardingFragment fragment;

    public ErrorDisplayListener(SecondOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void f(h3.v_2 error) {
        // Nothing is reported once p0() is false on the fragment.
        if (!fragment.p0()) return;
        ApiUtils.handleRequestError(error, fragment.session, fragment.activity, "");
    }
}
