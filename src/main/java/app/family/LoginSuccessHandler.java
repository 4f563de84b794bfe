/*
 * Success callback for the client-login request sent by ProfileOpenClickListener. It parses the
 * reply and stops on a non-zero status. Otherwise it stores the profile result, tags the profile
 * JSON with a level number, and saves profile and identity in preferences. It then clears the
 * cached client strings and opens ClientActivity.
 */
package app.family;

import android.content.Intent;
import android.widget.Toast;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class LoginSuccessHandler implements kotlin.jvm.functions.Function1 {
    public final ClientPresenter presenter;
    public final JSONObject profileJson;
    public final String loginId;
    public final String userName;

    /**
     * ProfileOpenClickListener passes its clientCode as loginId and its familyHead as userName.
     */
    public LoginSuccessHandler(ClientPresenter presenter, String loginId, String userName, JSONObject profileJson) {
        this.presenter = presenter;
        this.profileJson = profileJson;
        this.loginId = loginId;
        this.userName = userName;
    }

    @Override
    public final Object invoke(Object value) {
        ClientPresenter presenter = this.presenter;
        JSONObject profileJson = this.profileJson;
        String loginId = this.loginId;
        String userName = this.userName;
        String response = (String) value;

        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            // optInt gives 0 for a missing status, so a reply without one is treated as success.
            if (json.optInt("status") != 0) {
                String message = json.optString("message");
                // An "invalid request" message, in any letter case, ends the call without a toast.
                if (!message.equalsIgnoreCase("invalid request")) {
                    Toast.makeText(presenter.context, message, 0).show();
                }

                return null;
            }

            if (result != null) {
                AppApplication.profileResult = result.toString();
            }
        } catch (Exception e) {
            System.out.getClass();
            return null;
        }

        try {
            String familyHead = profileJson.optString("familyHead");
            if (familyHead.equals("self")) {
                // "self" gives level 98; any other value, including a missing field read as "",
                // gives 100.
                profileJson.put("levelNo", 98);
            } else {
                familyHead.equals("null");
                profileJson.put("levelNo", 100);
            }

            presenter.preferences.setUserProfile(profileJson.toString());
            // The four cached client strings are emptied before the new identity is saved, so no
            // earlier client's cache carries into ClientActivity.
            AppApplication.cachedClientData = "";
            AppApplication.cachedClientSummary = "";
            AppApplication.cachedClientHoldings = "";
            AppApplication.cachedClientTransactions = "";
            presenter.preferences.setLoginId(loginId);
            presenter.preferences.setUserName(userName);
            Intent intent = new Intent(presenter.context, ClientActivity.class);
            intent.putExtra("coming_from", "broker");
            presenter.context.startActivity(intent);
        } catch (Exception e) {
        }

        return null;
    }
}
