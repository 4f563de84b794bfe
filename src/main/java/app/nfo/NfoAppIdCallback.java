/*
 * Handles the reply that carries an app id. On status 0 with a result object, it stores
 * result.appid in the activity's session and continues the NfoActivity flow chosen by the
 * session's flow type; on any other status it shows the server's message. The reply arrives
 * through onFailure, and setLoading shows or hides the shared progress dialog.
 */
package app.nfo;

import android.widget.Toast;
import com.tvs.allwinfinance.R;

import app.net.ProgressDialogHelper;
import app.net.ResultCallback;
import app.net.UserSession;

import lorvabex.common.nfo.NfoActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response of fetching the APP id from server and we will set the AppId to the session.
 */
public final class NfoAppIdCallback implements ResultCallback {
    public final NfoActivity activity;
    @Override
    public final void setLoading(boolean z) {
        // The return keeps the show and dismiss branches exclusive.
        if (z) {
            ProgressDialogHelper.show(activity);
            return;
        }
        ProgressDialogHelper.dismissSafely();
    }

   @Override
    public final void onFailure(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject optJSONObject = jSONObject.optJSONObject("result");
            // optInt returns 0 when "status" is missing, so a reply with no status is handled as a
            // success.
            if (jSONObject.optInt("status") == 0) {
                // Status 0 without a result object does nothing, not even a toast.
                if (optJSONObject != null) {
                    UserSession session = activity.session;
                    if (session != null) {
                        // optString yields an empty string when "appid" is absent, and that empty
                        // string is stored.
                        session.setAppId(optJSONObject.optString("appid"));
                    }
                    UserSession currentSession = activity.session;
                    // Objects.equals tolerates a null session or flow type. Flow "1" starts
                    // onboarding, "2" fetches scheme details, and anything else, including null,
                    // fetches the factsheet.
                    if (Objects.equals(currentSession != null ? currentSession.getFlowType() : null, "1")) {
                        final NfoActivity nfoActivity = activity;
                        final String appId = optJSONObject.optString("appid");
                        nfoActivity.requestOnBoarding(appId, optJSONObject);
                    } else {
                        UserSession otherSession = activity.session;
                        if (Objects.equals(otherSession != null ? otherSession.getFlowType() : null, "2")) {
                            optJSONObject.optString("appid");
                            activity.fetchSchemeDetails(optJSONObject);
                        } else {
                            optJSONObject.optString("appid");
                            activity.fetchSchemeFactsheet(optJSONObject);
                        }
                    }
                }
            } else {
                 // The literal 1 is Toast.LENGTH_LONG.
                 Toast.makeText(activity, jSONObject.optString("message"), 1).show();
            }
        } catch (JSONException e) {
            // Reached when the reply is not valid JSON; shows a generic retry message.
            Toast.makeText(activity, R.string.txt_something_wrong_try_again_later, Toast.LENGTH_LONG).show();
        }
    }

    public NfoAppIdCallback(NfoActivity nfoActivity) {
        this.activity = nfoActivity;
    }
}
