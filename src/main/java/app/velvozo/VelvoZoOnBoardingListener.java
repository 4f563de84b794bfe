/*
 * ResultCallback for the onboarding check of VelvoZoActivity; the reply arrives through onFailure,
 * and setLoading drives a shared progress dialog. On status 0 it opens a user picker when the
 * result array has two or more entries. Otherwise it opens OnBoardingActivity, passing the single
 * entry, or the captured request JSON when there are no entries. Both target screens receive the
 * session's domain name.
 */
package app.velvozo;

import android.content.Intent;
import android.widget.Toast;
import com.tvs.allwinfinance.R;

import app.net.ProgressDialogHelper;
import app.net.ResultCallback;
import app.net.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class VelvoZoOnBoardingListener implements ResultCallback {
    public final VelvoZoActivity activity;
    /**
     * Request body captured at creation; the no-result path modifies this object itself.
     */
    public final JSONObject json;

    public VelvoZoOnBoardingListener(VelvoZoActivity velvoZoActivity, JSONObject jSONObject) {
        this.activity = velvoZoActivity;
        this.json = jSONObject;
    }

    @Override
    public final void onFailure(String str) {
        Intrinsics.checkNotNullParameter(str, "response");
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONArray optJSONArray = jSONObject.optJSONArray("result");
            if (jSONObject.optInt("status") == 0) {
                // Example: a result array of 3 users sends the whole reply to
                // SelectOnBoardingUserActivity, while 1 user or none goes to OnBoardingActivity.
                if (optJSONArray != null && optJSONArray.length() > 1) {
                    Intent intent = new Intent(this.activity, SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", jSONObject.toString());
                    UserSession userSession = this.activity.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    intent.putExtra("domain_name", userSession.getDomainName());
                    this.activity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(this.activity, OnBoardingActivity.class);
                    if (optJSONArray != null && optJSONArray.length() > 0) {
                        // With exactly one entry, only that entry is passed as result, not the
                        // whole reply.
                        intent2.putExtra("result", optJSONArray.opt(0).toString());
                    } else {
                        // Removes stepNo from the captured object itself, not a copy. bseID is set
                        // to false only on this path.
                        this.json.remove("stepNo");
                        intent2.putExtra("result", this.json.toString());
                        intent2.putExtra("bseID", false);
                    }
                    UserSession userSession = this.activity.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    intent2.putExtra("domain_name", userSession.getDomainName());
                    // callFrom is added only for OnBoardingActivity, never for the picker.
                    intent2.putExtra("callFrom", "velvoZo");
                    this.activity.startActivity(intent2);
                }
            } else {
                // A non-zero status shows the server's message. A reply that is not JSON shows
                // a generic error.
                Toast.makeText(this.activity, jSONObject.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
            // Duration 1 is Toast.LENGTH_LONG. Only JSONException is caught, so an uninitialized
            // session still throws out of this method.
            Toast.makeText(this.activity, R.string.txt_something_wrong_try_again_later, 1).show();
        }
    }

    @Override
    public final void setLoading(boolean z) {
        // true shows the progress dialog over the activity; false closes it through the helper's
        // dismissSafely.
        if (z) {
            ProgressDialogHelper.show(this.activity);
        } else {
            ProgressDialogHelper.dismissSafely();
        }
    }
}
