/*
 * Handles the "continue" button of a dialog. It closes the dialog, copies the profile JSON into
 * the onboarding activity's fields and its shared resultBundle, and moves the activity to the step
 * stored in that JSON.
 */
package base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;

/**
 * "Complete Profile" of the profile-exists dialog: the dialog closes and the onboarding continues
 * with the existing profile, its details (clickInfo) handed to the step of its "stepNo".
 */
public final class OnboardingDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public final BrokerNseOnBoardingActivity activity;

    public final JSONObject clickInfo;

    public OnboardingDialogClickListener(AlertDialog dialog, BrokerNseOnBoardingActivity activity, JSONObject clickInfo) {
        this.dialog = dialog;
        this.activity = activity;
        this.clickInfo = clickInfo;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // A null clickInfo becomes an empty object, so the opt calls below give "" for the ids and
        // 0 for stepNo.
        JSONObject info = this.clickInfo != null ? this.clickInfo : new JSONObject();
        this.activity.resultJson = info;
        // Set before the bundle is filled, because the "iinid" entry below is read back from this
        // field.
        this.activity.iinId = info.optString("iinid");
        // The activity's own bundle is changed in place; keys written here replace any values it
        // already held.
        Bundle bundle = this.activity.resultBundle;
        bundle.putString("domain_name", this.activity.domainName);
        bundle.putString("result", info.toString());
        bundle.putString("cameFrom", this.activity.cameFrom);
        bundle.putString("iinid", this.activity.iinId);
        bundle.putString("appid", info.optString("appid"));
        // Stored on the activity before navigating, so the activity's step counter matches the
        // step it is sent to.
        this.activity.stepNo = info.optInt("stepNo");
        this.activity.navigateToStep(this.activity.stepNo, bundle);
    }
}
