/*
 * Volley success listener for the request that adds a fund to, or removes it from, the favorites
 * list in ManageFundPickActivity. It captures the activity, the request URL, the request body and
 * an add flag when it is created. On a reply it refreshes the session and closes the progress
 * dialog. For status 0 it then logs the call, reloads the fund list and shows an added or removed
 * snackbar; any other status shows the server's message instead.
 */
package app.velvozo;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ManageFundBinding;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;

import app.util.DateFormatter;

import com.android.volley.Response;

import lorvabex.common.velvozo.ManageFundPickActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FavFundResponseListener implements Response.Listener<JSONObject> {
    public final ManageFundPickActivity activity;
    /**
     * The value 1 means the fund was added; any other value is treated as a removal.
     */
    public final int isAdding;
    public final JSONObject json;
    public final String url;

    public FavFundResponseListener(ManageFundPickActivity manageFundPickActivity, String str, JSONObject jSONObject, int i) {
        this.activity = manageFundPickActivity;
        this.url = str;
        this.json = jSONObject;
        this.isAdding = i;
    }

    @Override
    public final void onResponse(JSONObject response) {
        ManageFundPickActivity manageFundPickActivity = this.activity;
        String str = this.url;
        JSONObject jSONObject = this.json;
        int i = this.isAdding;
        Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$url");
        Intrinsics.checkNotNullParameter(jSONObject, "$json");
        // Every exception from here on is caught and ignored, including the uninitialized-property
        // errors thrown below, so no snackbar appears when one occurs.
        try {
            UserSession userSession = manageFundPickActivity.mSession;
            if (userSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            // The session is refreshed and the dialog dismissed before the status is read, so both
            // happen for success and error replies alike.
            ApiUtils.refreshSession(userSession);
            manageFundPickActivity.progressDialog.getDialog().dismiss();
            // optInt returns 0 when status is missing, so a reply without a status field takes the
            // success path.
            if (response.optInt("status") == 0) {
                String request = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                String result = response.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                String time = DateFormatter.format(System.currentTimeMillis());
                String apiName = ApiUrls.ADD_TO_FAV_FUND;
                Intrinsics.checkNotNullExpressionValue(apiName, "ADD_TO_FAV_FUND");
                // Logs the URL, the request body, the reply body, the current time and the API
                // name. ADD_TO_FAV_FUND is logged in both the add and the remove case.
                manageFundPickActivity.logApiRequest(str, request, result, time, apiName);
                // Reloads the fund list using the activity's current listType.
                manageFundPickActivity.refreshFunds(manageFundPickActivity.listType);
                RecyclerView recyclerView;
                String message;
                // Both branches anchor the snackbar on rvFavFund; only the text depends on
                // isAdding.
                if (i == 1) {
                    ManageFundBinding binding = manageFundPickActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    recyclerView = binding.content.rvFavFund;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavFund");
                    message = "Item added to your favorite funds";
                } else {
                    ManageFundBinding binding = manageFundPickActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    recyclerView = binding.content.rvFavFund;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavFund");
                    message = "Item removed from your favorite funds";
                }
                ApiUtils.showSnackbar(recyclerView, message, manageFundPickActivity);
            } else {
                ManageFundBinding binding = manageFundPickActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.content.rvFavFund;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavFund");
                // optString returns an empty string when message is absent, so the snackbar can be
                // blank.
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                ApiUtils.showSnackbar(recyclerView, message, manageFundPickActivity);
            }
        } catch (Exception e) {
        }
    }
}
