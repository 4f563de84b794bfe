/*
 * Click listener for one row of the onboarding user list. It reaches SelectOnBoardingUserActivity
 * through the SelectUserClickHandler callback and takes the user JSON at the stored position from
 * the activity's selectUserList. It starts BrokerNseOnBoardingActivity when the session user type
 * is "1", and OnBoardingActivity otherwise. Both intents carry domain_name, the user JSON as
 * "result", and callFrom "selectUser".
 */
package app.listadapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import app.net.UserSession;
import app.onboarding.SelectUserClickHandler;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingItemClickListener implements View.OnClickListener {
    public final SelectUserAdapter.ItemClickListener callback;
    public final int position;

    public OnboardingItemClickListener(SelectUserAdapter.ItemClickListener itemClickListener, int n) {
        this.callback = itemClickListener;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        SelectUserAdapter.ItemClickListener callback = this.callback;
        int n = this.position;
        // These casts sit outside the try, so a callback of another type throws instead of being
        // logged.
        SelectOnBoardingUserActivity selectOnBoardingUserActivity = (SelectOnBoardingUserActivity) ((SelectUserClickHandler) callback).activity;
        try {
            SelectUserAdapter selectUserAdapter = selectOnBoardingUserActivity.selectUserList;
            // The position was fixed when the listener was created; if the list has shrunk since,
            // get() throws and the click is only logged.
            JSONObject selectedUser = (JSONObject) selectUserAdapter.items.get(n);
            UserSession userSession = selectOnBoardingUserActivity.session;
            Intrinsics.checkNotNull(userSession);
            Intent intent;
            // User type "1" goes through the broker NSE onboarding flow
            if (Intrinsics.areEqual(userSession.getUserType(), "1")) {
                intent = new Intent(selectOnBoardingUserActivity, BrokerNseOnBoardingActivity.class);
                intent.putExtra("domain_name", selectOnBoardingUserActivity.domainName);
                intent.putExtra("result", selectedUser.toString());
                UserSession session = selectOnBoardingUserActivity.session;
                Intrinsics.checkNotNull(session);
                // Putting domain_name again replaces the value set above, so the broker flow
                // receives the session's domain name.
                intent.putExtra("domain_name", session.getDomainName());
                intent.putExtra("callFrom", "selectUser");
            } else {
                intent = new Intent(selectOnBoardingUserActivity, OnBoardingActivity.class);
                intent.putExtra("domain_name", selectOnBoardingUserActivity.domainName);
                intent.putExtra("result", selectedUser.toString());
                intent.putExtra("callFrom", "selectUser");
            }
            selectOnBoardingUserActivity.startActivity(intent);
        } catch (Exception exception) {
            Log.e("OnboardingItemClick", "Could not open onboarding for position " + n, exception);
        }
    }
}
