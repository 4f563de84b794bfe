/*
 * Fills InvestmentFragment's spinner list from a list reply. The progress dialog closes first, so
 * it goes even when the fragment is no longer added.
 */
package app.lorvabex.ui;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;

/**
 * List reply of InvestmentFragment: on status 0 the entries of result.data replace spinnerList
 * (in reply order, which the spinner positions follow); otherwise the server's message is shown.
 */
public final class HostScreen implements Response.Listener<String> {
    public final InvestmentFragment fragment;

    public HostScreen(InvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        ProgressDialogHelper.dismissSafely();
        if (!fragment.isAdded()) {
            return;
        }
        // A body that is not JSON fails before the clear and leaves the list unchanged.
        try {
            JSONObject json = new JSONObject(response);
            // Returning before the clear keeps the previous spinnerList on a refused reply.
            if (json.optInt("status") != 0) {
                DateUtilsKt.showFragmentToast(fragment, json.optString("message"));
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            fragment.getSpinnerList().clear();
            if (data != null) {
                // Non-object entries are skipped, so later positions shift: data [a, 5, b] gives
                // spinnerList [a, b]. A missing result or data leaves the list empty.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    if (item != null) {
                        fragment.getSpinnerList().add(item);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
