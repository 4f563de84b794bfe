/*
 * Handles both outcomes of a MainFragment request. Errors are forwarded to ApiUtils.handleError,
 * and a successful body sets or hides the tvNavDate view in the fragment's binding. Unlike
 * NavDateResponseListener, it only updates the view and writes no shared label.
 */
package app.drawer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.databinding.NavDetailBinding;
import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavUpdateListener implements Response.ErrorListener, Response.Listener {

    public final MainFragment fragment;

    public NavUpdateListener(MainFragment mainFragment){
        this.fragment = mainFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Errors are reported only while isAdded() returns true; otherwise they are dropped. Each
        // checkNotNull throws NullPointerException if the session or activity is null.
        if (fragment.isAdded()) {
            // Throws NullPointerException if Volley hands over a null error, before the session
            // and activity are checked.
            Intrinsics.checkNotNull(apiError);
            UserSession userSession = fragment.userSession;
            Intrinsics.checkNotNull(userSession);
            Activity activity = fragment.activity;
            Intrinsics.checkNotNull(activity);
            ApiUtils.handleError(apiError, userSession, activity, "");
        }
    }

    @Override
    public final void onResponse(Object response) {
        MainFragment fragment = this.fragment;
        String obj = (String) response;
        Intrinsics.checkNotNullParameter(fragment,"this$0");
        try {
            JSONObject jSONObject = new JSONObject(obj);
            // A missing "status" counts as 0 here, so the success path is taken and then requires
            // a "result" object.
            if (jSONObject.optInt("status") == 0) {
                // getJSONObject throws JSONException when "result" is absent or not an object. The
                // catch below then leaves tvNavDate unchanged.
                JSONObject jSONObject2 = jSONObject.getJSONObject("result");
                NavDetailBinding navDetailBinding = fragment.binding;
                // A null binding throws UninitializedPropertyAccessException, which the
                // JSONException catch does not handle, so it reaches the caller.
                if (navDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                navDetailBinding.content.tvNavDate.setVisibility(View.VISIBLE);
                NavDetailBinding navDetailBinding2 = fragment.binding;
                if (navDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = navDetailBinding2.content.tvNavDate;
                String navUpdatedTo = jSONObject2.optString("navUpdatedUpTo");
                Intrinsics.checkNotNullExpressionValue(navUpdatedTo, "optString(...)");
                // For a body like {"status":0,"result":{"navUpdatedUpTo":X}}, the text becomes
                // "(as on " plus ApiUtils.formatDate(X) plus ")".
                textView.setText("(as on "+ ApiUtils.formatDate(navUpdatedTo)+")");
            } else {
                NavDetailBinding navDetailBinding3 = fragment.binding;
                if (navDetailBinding3 != null) {
                    navDetailBinding3.content.tvNavDate.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (JSONException e) {

        }
    }
}
