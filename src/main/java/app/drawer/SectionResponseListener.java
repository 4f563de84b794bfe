/*
 * A result callback whose onFailure handles response text for one of two fragments, chosen by
 * kind. Kind 0 rebuilds the client fragment's sectionData from result.data. It then gives the
 * fragment's sections list to the section adapter on every path, including after an exception. Any
 * other kind stores a "result" array on the profile fragment or shows the server's message in a
 * snackbar.
 */
package app.drawer;

import androidx.recyclerview.widget.RecyclerView;

import dashboard.HomeAdapter;

import databinding.MainBinding;

import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.net.ApiUtils;
import app.net.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SectionResponseListener implements ResultCallback {
    public final int kind;
    public final BaseFragment fragment;

    public SectionResponseListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String response) {
        switch (kind) {
            case 0: {
                // kind 0 requires a ClientFragment. Any other type throws ClassCastException
                // before the try, so the adapter is not refreshed.
                ClientFragment this$0 = (ClientFragment) this.fragment;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject jsonObject2 = jsonObject.optJSONObject("result");
                        if (jsonObject2 != null) {
                            JSONArray jsonArray = jsonObject2.optJSONArray("data");
                            // Old entries are dropped only after the text parsed with status 0 and
                            // a "result" object. A parse failure or a nonzero status leaves
                            // sectionData as it was.
                            if (!(this$0.sectionData.isEmpty())) {
                                this$0.sectionData.clear();
                            }
                            // If "result" has no "data" array, this throws after sectionData was
                            // already cleared, leaving it empty. The catch then still refreshes
                            // the adapter.
                            Intrinsics.checkNotNull(jsonArray);
                            int length = jsonArray.length();
                            // Entries are copied in order, and optJSONObject adds null for any
                            // element that is not an object. For example, a data array of length 3
                            // adds three items from indexes 0, 1 and 2, while length 0 adds
                            // nothing.
                            int i = 0;
                            if (0 < length) {
                                do {
                                    int i2 = i;
                                    i++;
                                    JSONObject search = jsonArray.optJSONObject(i2);
                                    this$0.sectionData.add(search);
                                } while (i < length);
                            }
                        }
                    } else {
                        System.out.getClass();
                    }
                } catch (Exception exception) {
                    // The exception is swallowed once the adapter is refreshed. This path, like
                    // the others, gives the adapter sections, not sectionData.
                    HomeAdapter homeAdapter = this$0.mSectionAdapter;
                    if (homeAdapter != null) {
                        homeAdapter.setData(this$0.sections);
                        return;
                    } else {
                        // mSectionAdapter must be initialized before this callback runs, or every
                        // path in this branch ends in UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
                        throw null;
                    }
                } catch (Throwable th) {
                    // A Throwable that is not an Exception still refreshes the adapter first and
                    // is then rethrown.
                    HomeAdapter homeAdapter2 = this$0.mSectionAdapter;
                    if (homeAdapter2 != null) {
                        homeAdapter2.setData(this$0.sections);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
                        throw null;
                    }
                    throw th;
                }
                // This is the normal path, reached after a successful parse or a nonzero status.
                HomeAdapter homeAdapter3 = this$0.mSectionAdapter;
                if (homeAdapter3 != null) {
                    homeAdapter3.setData(this$0.sections);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
                    throw null;
                }
            }
            default: {
                ProfileFragment this$02 = (ProfileFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                try {
                    JSONObject jsonObject3 = new JSONObject(response);
                    // A missing "status" reads as 0 and counts as success. If "result" is then
                    // absent, the null check throws, and the catch keeps the old fundsArray.
                    if (jsonObject3.optInt("status") == 0) {
                        JSONArray result = jsonObject3.optJSONArray("result");
                        Intrinsics.checkNotNull(result);
                        this$02.fundsArray = result;
                    } else {
                        // getBinding is cast to MainBinding, so the profile fragment's binding
                        // must be of that type, or the cast throws and the message is lost.
                        RecyclerView recyclerView = ((MainBinding) this$02.getBinding()).content.rvMainBody;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMainBody");
                        String string = jsonObject3.optString("message");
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
