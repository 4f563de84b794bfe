/*
 * Success listener for ActivityJsonRequest. Every response refreshes the activity's session and
 * saves an API log entry with the request tag, request body, response and a formatted timestamp.
 * It then dismisses the progress dialog if one was given. Only a status of 0 also stores the label
 * in the session and refreshes the DrawerFragment shown in content_frame.
 */
package app.requests;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import app.drawer.DrawerFragment;
import com.android.volley.Response;
import lorvabex.client.activity.ClientActivity;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.util.DateFormatter;

import org.json.JSONObject;

/**
 * Response listener that logs the response, dismisses the progress dialog
 * and, on success, refreshes the current fragment.
 */
public final class ResponseSaveListener implements Response.Listener {

    public final ClientActivity activity;
    public final String requestTag;
    public final JSONObject requestBody;
    public final ProgressDialog progressDialog;
    public final String label;

    public ResponseSaveListener(ProgressDialog dialog,
                                ClientActivity activity,
                                String requestTag,
                                String label,
                                JSONObject requestBody) {
        this.activity = activity;
        this.requestTag = requestTag;
        this.requestBody = requestBody;
        this.progressDialog = dialog;
        this.label = label;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        // Refreshing the session and logging happen for every response, before the status is
        // checked, so failures are logged too.
        ApiUtils.refreshSession(activity.appSession);
        // requestBody must be non-null. toString is called outside the try block, so a
        // NullPointerException here would escape this method.
        activity.saveApiLog(requestTag,
                requestBody.toString(),
                response.toString(),
                DateFormatter.format(System.currentTimeMillis()),
                ApiUrls.RESPONSE_LOG_TYPE);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        try {
            // optInt returns 0 when "status" is missing, so such a response counts as success.
            if (response.optInt("status") == 0) {
                activity.appSession.storeValue(label);
                Fragment currentFragment =
                        activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                // Only a DrawerFragment in content_frame is refreshed, with true. Any other
                // fragment, or an empty frame, is left alone.
                if (currentFragment instanceof DrawerFragment) {
                    ((DrawerFragment) currentFragment).refresh(true);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
