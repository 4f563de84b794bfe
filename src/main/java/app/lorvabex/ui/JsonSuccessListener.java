package app.lorvabex.ui;

import com.android.volley.Response;

import org.json.JSONObject;

import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;

/**
 * Reply of InvestmentFragment's JSON POST: closes the progress dialog and shows the server's
 * message (of a success or of a refusal) while the fragment is added.
 */
public final class JsonSuccessListener implements Response.Listener<JSONObject> {
    public final InvestmentFragment fragment;

    public JsonSuccessListener(InvestmentFragment fragment) {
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
