/*
 * Parses the JSON text passed to onFailure and updates the home fragment, with kind choosing
 * between two responses. Kind 0 stores a "result" array as popularFunds, or shows the server
 * message in a snackbar. Any other kind shows or hides the NAV date label. Both branches treat a
 * "status" of 0 as success.
 */
package app.drawer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.net.ApiUtils;
import app.net.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FundsResponseListener implements ResultCallback {
    public final int kind;
    public final HomeFragment fragment;

    public FundsResponseListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String response) {
        switch (kind) {
            case 0: {
                HomeFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any parse or null failure in this branch is swallowed, so a malformed response
                // leaves popularFunds and the screen unchanged.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when "status" is absent, so a body without that key is
                    // taken as success.
                    if (jsonObject.optInt("status") == 0) {
                        JSONArray jsonArray = jsonObject.optJSONArray("result");
                        // A success body without a "result" array makes this check throw. The
                        // catch below swallows it, and popularFunds keeps its old value.
                        Intrinsics.checkNotNull(jsonArray);
                        this$0.popularFunds = jsonArray;
                    } else {
                        RecyclerView recyclerView = this$0.binding.content.rvPopularFunds;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPopularFunds");
                        String string = jsonObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                        ApiUtils.showSnackbar(recyclerView, string, this$0.requireActivity());
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                HomeFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Only JSONException is caught here, unlike kind 0, so any other exception thrown
                // while updating the label reaches the caller.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The label is hidden unless status is 0 and "result" is an object. For
                    // example, {"status":1} or {"status":0,"result":[]} both hide it.
                    if (jsonObject.optInt("status") == 0 && jsonObject.optJSONObject("result") != null) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        this$02.binding.content.tvNavDate.setVisibility(View.VISIBLE);
                        TextView textView = this$02.binding.content.tvNavDate;
                        // An absent navUpdatedUpTo gives an empty string to formatDate, not null.
                        String navUpdatedUpTo = result.optString("navUpdatedUpTo");
                        Intrinsics.checkNotNullExpressionValue(navUpdatedUpTo, "optString(...)");
                        textView.setText("(as on " + ApiUtils.formatDate(navUpdatedUpTo) + ")");
                    } else {
                        this$02.binding.content.tvNavDate.setVisibility(View.GONE);
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
        }
    }
}
