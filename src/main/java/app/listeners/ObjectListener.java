package app.listeners;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;

import org.json.JSONObject;

import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;

/**
 * JSONObject reply listener of a fragment's POST: closes the progress dialog and shows the
 * server's message while the fragment is added.
 */
public final class ObjectListener implements Response.Listener<JSONObject> {
    public final Fragment fragment;

    public ObjectListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        ProgressDialogHelper.dismissSafely();
        if (fragment.isAdded() && response != null) {
            DateUtilsKt.showFragmentToast(fragment, response.optString("message"));
        }
    }
}
