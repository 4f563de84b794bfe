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

/**
 * ResultCallback implementation used to handle the NFO onboarding API response.
 * It parses the response and decides where to navigate
 * 
 * The class holds the original NFO request and the activity reference so it can
 * trigger the appropriate navigation logic based on the response.
 */
public final class NfoOnboardingCallback implements ResultCallback {

    public final NfoActivity activity;
    public final JSONObject request;

    /**
     * Called by the network layer to show/hide loading indicator.
     *
     * @param loading true to show loader, false to hide
     */
    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            ProgressDialogHelper.show(activity);
        } else {
            ProgressDialogHelper.dismissSafely();
        }
    }

    /**
     * Handles the API failure/success payload. In this callback, a non-error
     * payload is processed to decide whether to launch user-selection or
     * onboarding flows.
     *
     * @param result raw JSON string returned from the API
     */
    @Override
    public final void onFailure(String result) {
        try {
            JSONObject json = new JSONObject(result);
            JSONArray resultArray = json.optJSONArray("result");

            // Status 0 means the app navigates. Any other status only shows the server message.
            if (json.optInt("status") == 0) {
                // With more than one entry, the whole response goes to the selection screen, so
                // the user chooses a client.
                if (resultArray != null && resultArray.length() > 1) {
                    // Multiple clients returned — show selection activity
                    Intent intent = new Intent(activity, SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", json.toString());
                    UserSession session = activity.session;
                    intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                    activity.startActivity(intent);
                } else {
                    // Single client or none — go to onboarding activity
                    Intent intent = new Intent(activity, OnBoardingActivity.class);
                    // With exactly one entry, only that entry is passed on. With an empty or
                    // missing array, the original request is sent instead, with bseID false.
                    if (resultArray != null && resultArray.length() > 0) {
                        intent.putExtra("result", resultArray.opt(0).toString());
                    } else {
                        // This removes stepNo from the request object the caller passed in, so the
                        // caller also sees the change.
                        request.remove("stepNo");
                        intent.putExtra("result", request.toString());
                        intent.putExtra("bseID", false);
                    }
                    UserSession session = activity.session;
                    // domain_name is null when the activity has no session.
                    intent.putExtra("domain_name", session != null ? session.getDomainName() : null);
                    intent.putExtra("callFrom", "nfo");
                    activity.startActivity(intent);
                }
            } else {
                // Show server message when status != 0
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) {
            Toast.makeText(activity, R.string.txt_something_wrong_try_again_later, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * @param activity the host activity performing navigation
     * @param request the original request payload (used when preparing intents)
     */
    public NfoOnboardingCallback(NfoActivity activity, JSONObject request) {
        this.activity = activity;
        this.request = request;
    }
}
