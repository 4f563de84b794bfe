package app.lorvabex.ui;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

/**
 * Used by InvestmentFragment both as a String reply listener and as an error listener: either way
 * the progress dialog closes; a reply with a status other than 0 shows the server's message, an
 * error goes to ApiUtils.handleError.
 */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final InvestmentFragment fragment;

    public ResponseListener(InvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        ProgressDialogHelper.dismissSafely();
        if (!fragment.isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                DateUtilsKt.showFragmentToast(fragment, json.optString("message"));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHelper.dismissSafely();
        Activity activity = fragment.getMActivity();
        if (!fragment.isAdded() || activity == null) {
            return;
        }
        ApiUtils.handleError(error, UserSession.getInstance(activity), activity, "");
    }
}
