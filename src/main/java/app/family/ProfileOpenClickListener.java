/*
 * Click handler that logs into a client's profile. It first checks the presenter's lastClickTime
 * as a debounce. It then tags the profile JSON with a level number and builds a GET URL from the
 * stored domain settings plus the uid and levelNo parameters. The URL goes out through
 * ApiRequestHelper with a progress toggle, LoginSuccessHandler, an error toaster and a
 * ResultHandler2. The soft keyboard is hidden afterwards.
 */
package app.family;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONObject;

import app.net.ApiUrls;
import app.network.ApiRequestHelper;

public final class ProfileOpenClickListener implements View.OnClickListener {
    public final ClientPresenter presenter;
    public final String clientCode;
    public final String familyHead;
    public final JSONObject profileJson;

    public ProfileOpenClickListener(ClientPresenter presenter, String clientCode, String familyHead, JSONObject profileJson) {
        this.presenter = presenter;
        this.clientCode = clientCode;
        this.familyHead = familyHead;
        this.profileJson = profileJson;
    }

    @Override
    public final void onClick(View view) {
        ClientPresenter presenter = this.presenter;
        String clientCode = this.clientCode;
        String familyHead = this.familyHead;
        JSONObject profileJson = this.profileJson;
        long now = System.currentTimeMillis();
        // Ignore repeated taps within the click interval.
        if (now - presenter.lastClickTime >= presenter.clickInterval) {
            // Stamped before the request, so taps during the interval are dropped even if the
            // request fails.
            presenter.lastClickTime = now;
            // Stays empty if building the URL throws, and the request is still sent with that
            // empty URL.
            String url = "";
            JSONObject params = new JSONObject();

            try {
                String uid = profileJson.optString("uid");
                String head = profileJson.optString("familyHead");
                if (head.equals("self")) {
                    profileJson.put("levelNo", 98);
                } else {
                    head.equals("null");
                    profileJson.put("levelNo", 100);
                }

                // optString renders the stored int as text, e.g. 98 becomes "98".
                String levelNo = String.valueOf(profileJson.optString("levelNo"));
                params.put("uid", uid);
                params.put("levelNo", levelNo);
                StringBuilder builder = new StringBuilder("https://");
                builder.append(presenter.preferences.getDomainName());
                builder.append(presenter.preferences.getHostSuffix());
                builder.append(ApiUrls.CLIENT_LOGIN);
                // The parameters go in as the JSONObject's raw text, such as
                // {"uid":"…","levelNo":"98"}, with no URL encoding.
                builder.append(params);
                url = builder.toString();
            } catch (Exception e) {
            }

            ApiRequestHelper requestHelper = new ApiRequestHelper(presenter.context, presenter.preferences);
            ResultHandler progressHandler = new ResultHandler(0, presenter);
            // profileJson is the same object changed above, so LoginSuccessHandler sees the
            // levelNo set here.
            LoginSuccessHandler successHandler = new LoginSuccessHandler(presenter, clientCode, familyHead, profileJson);
            ErrorHandler errorHandler = new ErrorHandler(0, presenter);
            ResultHandler2 statusHandler = new ResultHandler2(0, presenter);
            requestHelper.getRequest(url, progressHandler, successHandler, errorHandler, statusHandler);
            ((InputMethodManager) presenter.context.getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
}
