package app.errors;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

/**
 * Shared base of the onboarding screens' request error listeners (the target is the screen's
 * fragment): the progress dialog is dismissed and, while the fragment is added, the error is
 * reported through ApiUtils with the session.
 */
public abstract class FragmentErrorCallback implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    protected FragmentErrorCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Fragment fragment = (Fragment) this.target;
        ProgressDialogHelper.dismissSafely();
        if (fragment.isAdded()) {
            ApiUtils.handleError(volleyError, UserSession.getInstance(fragment.requireContext()), fragment.requireActivity(), "");
        }
    }
}
