package app.account;

import app.net.ApiUtils;

/**
 * Error callback. It shows the API error with an empty extra string, and only when fragment.isAdded()
 * is true.
 */
public final class ErrorListener implements com.android.volley.Response.ErrorListener {
    public final FragmentBase fragment;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if (!this.fragment.isAdded()) {
            return;
        }
        FragmentBase fragmentBase = this.fragment;
        ApiUtils.handleError(error, fragmentBase.session, fragmentBase.activity, "");
    }

    public ErrorListener(FragmentBase fragmentBase) {
        this.fragment = fragmentBase;
    }
}
