/*
 * Routes the user after an onboarding request. A status-0 reply whose result array has more than
 * one entry opens SelectOnBoardingUserActivity with the whole reply. Otherwise it opens
 * OnBoardingActivity with the first entry, or with the original request when the array is missing
 * or empty. Any other status shows the server's message, unparsable text shows a generic one, and
 * setLoading drives the shared progress dialog.
 */
package app.nfo;

import android.content.Intent;
import android.widget.Toast;
import com.tvs.allwinfinance.R;

import app.net.ProgressDialogHelper;
import app.net.ResultCallback;
import app.net.UserSession;

import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingRedirectCallback implements ResultCallback {

    public final NfoActivity activity;

    /**
     * Original request payload, sent on to OnBoardingActivity when the reply has no usable result.
     */
    public final JSONObject request;

    @Override
    public final void setLoading(boolean z) {
        if (z) {
            ProgressDialogHelper.show(activity);
        } else {
            ProgressDialogHelper.dismissSafely();
        }
    }

    /**
     * The server reply is handled here; the method name does not limit it to error replies.
     */
    @Override
    public final void onFailure(String str) {
        // Becomes true only when the result array exists and is non-empty, which guards opt(0)
        // below.
        boolean hasResult = false;
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONArray optJSONArray = jSONObject.optJSONArray("result");
            // A missing "status" reads as 0 and is treated as success.
            if (jSONObject.optInt("status") == 0) {
                if (optJSONArray != null && optJSONArray.length() > 1) {
                    Intent intent = new Intent(activity, SelectOnBoardingUserActivity.class);
                    // The whole reply is passed so the selection screen gets every entry; e.g. two
                    // results lead here, one result goes to onboarding.
                    intent.putExtra("result", jSONObject.toString());
                    UserSession userSession = activity.session;
                    intent.putExtra("domain_name", userSession != null ? userSession.getDomainName() : null);
                    activity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(activity, OnBoardingActivity.class);
                    if (optJSONArray != null && optJSONArray.length() > 0) {
                        hasResult = true;
                    }
                    if (hasResult) {
                        intent2.putExtra("result", optJSONArray.opt(0).toString());
                    } else {
                        // The request is passed unchanged when the result array is null or empty.
                        intent2.putExtra("result", request.toString());
                    }
                    UserSession userSession = activity.session;
                    intent2.putExtra("domain_name", userSession != null ? userSession.getDomainName() : null);
                    // Marks NFO as the source for OnBoardingActivity.
                    intent2.putExtra("callFrom", "nfo");
                    activity.startActivity(intent2);
                }
            } else {
                 // The literal 1 is Toast.LENGTH_LONG.
                 Toast.makeText(activity, jSONObject.optString("message"), 1).show();
            }
        } catch (JSONException e) {
            // Reached when the reply is not valid JSON.
            Toast.makeText(activity, R.string.txt_something_wrong_try_again_later, Toast.LENGTH_LONG).show();
        }
    }

    public OnboardingRedirectCallback(NfoActivity nfoActivity, JSONObject jSONObject) {
        super();
        this.activity = nfoActivity;
        this.request = jSONObject;
    }
}
