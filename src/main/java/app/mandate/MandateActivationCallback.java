package app.mandate;

import android.content.Intent;

import lorvabex.activity.WebActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import app.net.ApiUrls;
import app.net.ApiUtils;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;
import app.util.DateFormatter;

import org.json.JSONObject;

public final class MandateActivationCallback implements Response.Listener<String> {
    public final BseMandateFormActivity activity;
    public final boolean showLoader;
    public final Ref.ObjectRef url;
    public final String bseid;
    public final String mandateCode;

    public MandateActivationCallback(BseMandateFormActivity activity, Ref.ObjectRef url, String bseid, String mandateCode, boolean showLoader) {
        this.activity = activity;
        this.url = url;
        this.bseid = bseid;
        this.mandateCode = mandateCode;
        this.showLoader = showLoader;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // Logging runs before the status check, so failed calls are recorded too. A body that
            // is not JSON skips logging and goes to the catch block.
            JSONObject object = new JSONObject(response);
            String requestUrl = (String) url.element;
            String result = object.optString("result").toString();
            String time = DateFormatter.format(System.currentTimeMillis());
            String apiName = ApiUrls.ACTIVATE_MANDATES_BSE;
            activity.logApiCall(requestUrl, "GET API CONTAINS REQ IN URL", result, time, apiName);
            // optInt yields 0 when status is missing or not numeric, so such a response counts as
            // success.
            if (object.optInt("status") == 0) {
                // A status-0 body without a result object throws here; the catch retries once and
                // the loader is still hidden.
                activity.activationUrl = object.optJSONObject("result").optString("ResponseString");
                // On the retried call no page is opened; only activationUrlReceived is set.
                if (activity.activationRetried) {
                    activity.activationUrlReceived = true;
                } else {
                    // setIntent replaces the activity's own intent, so getIntent() returns the
                    // WebActivity intent from here on.
                    activity.setIntent(new Intent(activity, WebActivity.class));
                    activity.getIntent().putExtra("title", "Mandate Activation");
                    activity.getIntent().putExtra("url", activity.activationUrl);
                    activity.getIntent().putExtra("isShowLoader", true);
                    activity.startActivity(activity.getIntent());
                }
            } else if (!activity.activationRetried) {
                // a failed activation is retried once
                activity.activationRetried = true;
                activity.retryMandateActivation(bseid, mandateCode);
            }
        } catch (Exception e) {
            // an unreadable response is retried once, like a failed activation
            if (!activity.activationRetried) {
                activity.activationRetried = true;
                activity.retryMandateActivation(bseid, mandateCode);
            }
        } finally {
            if (showLoader) {
                ApiUtils.getProgressDialog(activity).hide();
            }
        }
    }
}
