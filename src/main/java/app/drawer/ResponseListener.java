/*
 * A result callback whose onFailure consumes response text for one of two fragments, chosen by
 * kind. Kind 0 caches the raw text in a static application field and asks the home fragment to
 * refresh. Any other kind parses the text and either stores the "result" array on the client
 * fragment or shows the server message.
 */
package app.drawer;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.net.ApiUtils;
import app.net.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseListener implements ResultCallback {
    public final int kind;
    public final BaseFragment fragment;

    public ResponseListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String response) {
        switch (kind) {
            case 0: {
                // kind must match the fragment type, because a mismatch throws ClassCastException
                // here.
                HomeFragment this$0 = (HomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The text is stored before refreshHome is called, so anything that reads
                // homeResponse during the refresh sees this response. Nothing is parsed or
                // validated in this branch.
                AppApplication.homeResponse = response;
                this$0.refreshHome();
                return;
            }
            default: {
                ClientFragment this$02 = (ClientFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "status" reads as 0 and counts as success. If "result" is then
                    // missing too, the null check throws, and the catch keeps the old fundsArray.
                    if (jsonObject.optInt("status") == 0) {
                        JSONArray forJson = jsonObject.optJSONArray("result");
                        Intrinsics.checkNotNull(forJson);
                        this$02.fundsArray = forJson;
                    } else {
                        RecyclerView recyclerView = this$02.binding.content.rvMainBody;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMainBody");
                        String string = jsonObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                        ApiUtils.showSnackbar(recyclerView, string, this$02.requireActivity());
                    }
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
