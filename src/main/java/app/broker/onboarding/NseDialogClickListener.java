/*
 * Click handler for a button in an AlertDialog shown by BrokerNseOnBoardingActivity. It dismisses
 * the dialog and, on the isLead path, leaves onboarding for a home screen chosen from the
 * activity's session. A broker user, or a broker session with no client id, goes to
 * BrokerActivity, and everyone else goes to ClientActivity. It then starts that screen and
 * finishes the activity.
 */
package app.broker.onboarding;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class NseDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final String type;
    public final BrokerNseOnBoardingActivity activity;
    public final String nseId;
    public final JSONObject jsonObject;

    public NseDialogClickListener(AlertDialog dialog, BrokerNseOnBoardingActivity act, String nseId, JSONObject jsonObject) {
        this.dialog = dialog;
        // The constructor sets the type itself rather than taking it as an argument.
        this.type = "isLead";
        this.activity = act;
        this.nseId = nseId;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before any navigation so it does not outlive the activity that
        // is about to finish.
        dialog.dismiss();
        if (type.equals("isLead")) {
            Intent intent;
            // isBrokerUser is checked first, so such a user always reaches BrokerActivity with the
            // NSE id attached and the client id cleared, whatever the session's user type is.
            if (activity.isBrokerUser) {
                activity.sessionManager.setClientId("");
                intent = new Intent(activity, BrokerActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the screen in a fresh task and removes
                // the existing one, so Back does not return to onboarding.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("nseid", nseId);
                intent.putExtras(bundle);
            } else if (activity.sessionManager.getUserType().equals("broker") && activity.sessionManager.getClientId().equals("")) {
                // The broker's own home screen opens without the NSE id
                activity.sessionManager.setClientId("");
                intent = new Intent(activity, BrokerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                // Every remaining case, for example a broker session with a client id set, or a
                // non-broker session, opens the client screen and carries the NSE id under the key
                // nseid.
                intent = new Intent(activity, ClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("nseid", nseId);
                intent.putExtras(bundle);
            }
            // The onboarding activity is finished right after the new screen is started, so it
            // cannot be resumed.
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.resultBundle.putString("domain_name", activity.domainName);
            activity.resultBundle.putString("result", jsonObject.toString());
            activity.resultBundle.putString("cameFrom", activity.cameFrom);
            activity.resultBundle.putString("iinid", nseId);
            activity.resultBundle.putString("appid", activity.resultJson.optString("appid"));
            activity.stepNo = 4;
            activity.navigateToStep(4, activity.resultBundle);
        }
    }
}
