/*
 * Handles clicks that leave the document submission screen, choosing the next screen from the
 * session's user type, login type, onboarding type and stored client object. Kind 0 first clears
 * the profile of a client picked during direct broker onboarding. It then sends a broker with no
 * client to the broker home and marks the return, sends everyone else to the client home, and
 * finishes this activity. Any other kind sends onboarding type "3" to the pending onboarding list
 * or the client home without finishing, and routes other types to the broker or client home with
 * finishing.
 */
package app.onboarding;

import app.util.AppUtils;
import android.content.Intent;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Objects;

import org.json.JSONObject;

import app.common.AppConstants;

public final class DocSubmitNavigationListener implements View.OnClickListener {
    public final int kind;
    public final DocSubmitActivity activity;

    public DocSubmitNavigationListener(DocSubmitActivity docSubmitActivity, int i) {
        this.kind = i;
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    DocSubmitActivity activity = this.activity;
                    // The clientObjectLength check guards the JSON parse, since without a stored
                    // client there is nothing to inspect.
                    if (Objects.requireNonNull(activity.session).getUserType().equals("broker")
                            && AppUtils.clientObjectLength(activity.session) > 0) {
                        // A client picked during direct broker onboarding is cleared again
                        try {
                            String clientObject = Objects.requireNonNull(activity.session).getClientObject();
                            JSONObject object = new JSONObject(clientObject);
                            // Only a comingFrom value of directBrokerOnboarding triggers the
                            // clear. A client object that fails to parse is passed over, and
                            // navigation continues.
                            if (object.has("comingFrom")
                                    && object.optString("comingFrom").equals("directBrokerOnboarding")) {
                                Objects.requireNonNull(activity.session).setUserProfile("");
                            }
                        } catch (Exception e) {}
                    }
                    Intent intent;
                    // This is evaluated after the clear above, so it reads the session in the
                    // state that step left it.
                    if (Objects.requireNonNull(activity.session).getUserType().equals("broker")
                            && AppUtils.clientObjectLength(activity.session) == 0) {
                        Objects.requireNonNull(activity.session).setUserProfile("");
                        intent = new Intent(activity, BrokerActivity.class);
                        intent.setFlags(335642624);
                        // The returned-to-broker flag is set only on this broker path, never on
                        // the client path.
                        Objects.requireNonNull(activity.session).setReturnedToBroker(true);
                    } else {
                        intent = new Intent(activity, ClientActivity.class);
                        intent.setFlags(335544320);
                    }
                    activity.startActivity(intent);
                    // On both kind 0 paths the next screen is started before this activity is
                    // finished.
                    activity.finish();
                    return;
                }
            default:
                {
                    DocSubmitActivity activity = this.activity;
                    // Type "3" starts the next screen but does not finish this activity, unlike
                    // every other path in this listener.
                    if (AppConstants.getOnboardingType(activity.session).equals("3")) {
                        Intent intent;
                        // This branch tests the user type through isUserType, while the other
                        // onboarding types test getLoginType and an empty client object string, so
                        // the same session can be routed differently depending on the onboarding
                        // type.
                        if (AppUtils.isUserType(activity.session, "broker")
                                && AppUtils.clientObjectLength(activity.session) == 0) {
                            intent = new Intent(activity.getApplicationContext(), BrokerMfuPendingOnboardListActivity.class);
                        } else {
                            intent = new Intent(activity.getApplicationContext(), ClientActivity.class);
                        }
                        intent.setFlags(335544320);
                        activity.startActivity(intent);
                    } else {
                        Intent intent;
                        if (Objects.requireNonNull(activity.session).getLoginType().equals("broker")
                                && Objects.requireNonNull(activity.session).getClientObject().equals("")) {
                            Objects.requireNonNull(activity.session).setUserProfile("");
                            intent = new Intent(activity, BrokerActivity.class);
                        } else {
                            intent = new Intent(activity.getApplicationContext(), ClientActivity.class);
                        }
                        intent.setFlags(335642624);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    return;
                }
        }
    }
}
