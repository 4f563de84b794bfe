/*
 * Click handler for navigation buttons in BrokerNseOnBoardingActivity. Type 0 leaves onboarding
 * for the user's home screen, chosen by user type, and starts it with flags that replace the
 * current task before finishing this activity. Any other type only finishes the activity.
 */
package app.broker.onboarding;

import app.util.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.net.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingNavClickListener implements View.OnClickListener {
    /**
     * 0 selects the leave-to-home branch, and any other value, such as 1, selects plain finish.
     */
    public final int type;

    public final BrokerNseOnBoardingActivity activity;

    public OnboardingNavClickListener(BrokerNseOnBoardingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BrokerNseOnBoardingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent;
                // Only broker users have the session's IIN id reset through setIinId before
                // BrokerActivity opens. The sessionManager is checked for null only in this
                // branch. Other users go to ClientActivity and their session is left untouched.
                if (AppUtils.isUserType(activity.sessionManager, "broker")) {
                    UserSession userSession = activity.sessionManager;
                    Intrinsics.checkNotNull(userSession);
                    userSession.setIinId("");
                    intent = new Intent(activity.getApplicationContext(), BrokerActivity.class);
                    boolean isBrokerApp = AppApplication.isBrokerApp;
                } else {
                    intent = new Intent(activity.getApplicationContext(), ClientActivity.class);
                }
                // New task, clearing the existing back stack
                intent.setFlags(335577088);
                // finish runs after startActivity, so this screen is removed only once the home
                // screen has been launched.
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes this activity without starting another, so the user returns to whatever
                // screen was beneath it.
                activity.finish();
                return;
            }
        }
    }
}
