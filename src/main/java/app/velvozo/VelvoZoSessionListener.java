/*
 * ResultCallback for the session request of VelvoZoActivity; the reply arrives through onFailure.
 * On status 0 with a result object, it stores the appid in the session and then routes by the
 * session's user type. Type "1" runs checkOnboarding, "2" runs fetchSchemeInfo, and any other
 * value runs fetchSchemeNav. setLoading shows or hides the shared progress dialog.
 */
package app.velvozo;

import android.widget.Toast;
import com.tvs.allwinfinance.R;

import app.net.ProgressDialogHelper;
import app.net.ResultCallback;
import app.net.UserSession;

import lorvabex.common.velvozo.VelvoZoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class VelvoZoSessionListener implements ResultCallback {
    public final VelvoZoActivity activity;

    public VelvoZoSessionListener(VelvoZoActivity velvoZoActivity) {
        this.activity = velvoZoActivity;
    }

    @Override
    public final void onFailure(String str) {
        Intrinsics.checkNotNullParameter(str, "response");
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject result = jSONObject.optJSONObject("result");
            if (jSONObject.optInt("status") == 0) {
                // A status 0 reply with no result object does nothing: no toast and no navigation.
                if (result != null) {
                    UserSession userSession = this.activity.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // appid is stored before routing, so the follow-up calls find it in the
                    // session. A missing appid is stored as an empty string.
                    userSession.setAppId(result.optString("appid"));
                    userSession = this.activity.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // areEqual accepts a null user type; null matches neither "1" nor "2" and so
                    // ends in fetchSchemeNav.
                    if (Intrinsics.areEqual(userSession.getUserType(), "1")) {
                        VelvoZoActivity velvoZoActivity = this.activity;
                        String optString = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        velvoZoActivity.checkOnboarding(optString, result);
                    } else {
                        userSession = this.activity.mSession;
                        if (userSession == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        if (Intrinsics.areEqual(userSession.getUserType(), "2")) {
                            VelvoZoActivity velvoZoActivity = this.activity;
                            result.optString("appid");
                            velvoZoActivity.fetchSchemeInfo(result);
                        } else {
                            VelvoZoActivity velvoZoActivity = this.activity;
                            result.optString("appid");
                            velvoZoActivity.fetchSchemeNav(result);
                        }
                    }
                }
            } else {
                // A non-zero status shows the server's message. A reply that is not JSON
                // shows a general error message.
                Toast.makeText(this.activity, jSONObject.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
            // Only JSONException is caught here; an uninitialized mSession still propagates.
            Toast.makeText(this.activity, R.string.txt_something_wrong_try_again_later, 1).show();
        }
    }

    @Override
    public final void setLoading(boolean z) {
        // true opens the progress dialog on the activity; false dismisses it through
        // dismissSafely.
        if (z) {
            ProgressDialogHelper.show(this.activity);
        } else {
            ProgressDialogHelper.dismissSafely();
        }
    }
}
