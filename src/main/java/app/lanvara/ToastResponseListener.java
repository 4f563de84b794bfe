/*
 * Result callback for a LanvaRaFragmentBase that shows a short toast with the server message when
 * a JSON response has status 0, and shows or dismisses a progress dialog as loading starts and
 * ends.
 */
package app.lanvara;

import android.widget.Toast;

import app.net.ProgressDialogHelper;

import app.net.ResultCallback;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ToastResponseListener implements ResultCallback {
    public final LanvaRaFragmentBase fragment;

    public ToastResponseListener(LanvaRaFragmentBase lanvaRaFragmentBase) {
        this.fragment = lanvaRaFragmentBase;
    }

    @Override
    public final void onFailure(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when status is missing or not numeric, so those responses also
            // produce a toast.
            if (json.optInt("status") == 0) {
                Toast.makeText(this.fragment.context, json.optString("message"), 0).show();
            }
        } catch (Exception ignored) {
            // responses that are not valid JSON are ignored
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // loading starts.
            ProgressDialogHelper.show(this.fragment.requireActivity());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
    }
}
