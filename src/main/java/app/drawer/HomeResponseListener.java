/*
 * Parses the home response text handed to onFailure. When "status" is 0 and "result" is an object,
 * that object goes to the fragment's showResult. A nonzero status instead shows the server's
 * message in a snackbar anchored on the popular-funds list.
 */
package app.drawer;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.net.ApiUtils;
import app.net.ResultCallback;

import org.json.JSONObject;

public final class HomeResponseListener implements ResultCallback {
    public final HomeFragment fragment;

    public HomeResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String response) {
        HomeFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Parse errors and any exception thrown by showResult or the snackbar are swallowed, so a
        // bad response changes nothing on screen.
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                // A success response without a "result" object is ignored silently, with no
                // message.
                if (result != null) {
                    this$0.showResult(result);
                }
            } else {
                RecyclerView recyclerView = this$0.binding.content.rvPopularFunds;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPopularFunds");
                String string = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                ApiUtils.showSnackbar(recyclerView, string, this$0.requireActivity());
            }
        } catch (Exception ignored) {
        }
    }
}
