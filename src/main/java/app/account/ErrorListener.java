package app.account;

import app.net.ApiUtils;

/**
 * Error callback. It shows the API error with an empty extra string, and only when fragment.p0()
 * is true.
 */
public final class ErrorListener implements h3.q_2.a_2 {
    public final FragmentBase fragment;

    @Override
    public final void f(h3.v_2 error) {
        if (!this.fragment.p0()) {
            return;
        }
        FragmentBase fragmentBase = this.fragment;
        ApiUtils.showApiError(error, fragmentBase.session, fragmentBase.activity, "");
    }

    public ErrorListener(FragmentBase fragmentBase) {
        this.fragment = fragmentBase;
    }
}
