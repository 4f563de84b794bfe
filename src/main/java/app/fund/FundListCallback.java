/*
 * Handles one fund list response for FundListFragment. It replaces mFundList with a fresh list and
 * fills it from result.data when status is 0; otherwise it shows the server message in a snackbar.
 * Afterwards, on success or after a JSONException, a non-empty result is appended to the
 * fragment's loadedFunds and handed to the adapter. An empty result clears the adapter and shows a
 * no-data snackbar. The adapter therefore receives only this response's items, while loadedFunds
 * grows across responses.
 */
package app.fund;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import kotlin.Unit;

import java.util.ArrayList;

import app.net.ApiUtils;
import app.databinding.FragmentFundListBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Fills the fund list from the response, or shows a message when it stays empty.
public final class FundListCallback extends Lambda implements Function1 {
    public final FundListFragment this$0;

    public FundListCallback(FundListFragment fundListFragment) {
        super(1);
        this.this$0 = fundListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        String it = (String) o;
        FundListAdapter fundListAdapter;
        ArrayList<JSONObject> arrayList;
        Intrinsics.checkNotNullParameter(it, "it");
        FundListFragment this$0 = this.this$0;
        // mFundList is reset before parsing, so each response starts from zero items; rows from
        // earlier responses remain only in loadedFunds.
        this$0.mFundList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(it);
            // A missing status reads as 0 through optInt, so it takes the success branch.
            if (jSONObject.optInt("status") == 0) {
                // If result or data is absent, the opt calls yield null and the chained call
                // throws a NullPointerException. That is not a JSONException, so the Throwable
                // branch below handles it: it updates the list and then rethrows.
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                // An empty data array leaves mFundList empty, which leads to the no-data snackbar
                // further down.
                if (optJSONArray.length() > 0) {
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject fund = optJSONArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(fund, "getJSONObject(...)");
                        ArrayList<JSONObject> fundList = this$0.mFundList;
                        if (fundList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                            throw null;
                        }
                        fundList.add(fund);
                    }
                }
            } else {
                // For a non-zero status the server message is shown on the RecyclerView. mFundList
                // stays empty, so the no-data snackbar follows as well.
                FragmentFundListBinding fragmentFundListBinding = this$0.binding;
                if (fragmentFundListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = fragmentFundListBinding.recycleView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
                String optString = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                ApiUtils.showSnackbar(recyclerView, optString, this$0.requireActivity());
            }
        } catch (JSONException e) {
            // A malformed response falls through to the list update below.
        } catch (Throwable th) {
            // Catches throwables other than JSONException, such as the NullPointerException from
            // missing keys. The adapter is updated the same way as on the normal path before the
            // throwable is rethrown to the caller.
            ArrayList<JSONObject> fundList = this$0.mFundList;
            if (fundList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                throw null;
            }
            if (fundList.size() > 0) {
                ArrayList loadedFunds = this$0.loadedFunds;
                ArrayList<JSONObject> newFunds = this$0.mFundList;
                if (newFunds == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                    throw null;
                }
                loadedFunds.addAll(newFunds);
                FundListAdapter fundListAdapter4 = this$0.mAdapter;
                if (fundListAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                ArrayList<JSONObject> adapterList = this$0.mFundList;
                if (adapterList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                    throw null;
                }
                fundListAdapter4.updateList(adapterList);
            } else {
                FundListAdapter fundListAdapter5 = this$0.mAdapter;
                if (fundListAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                ArrayList<JSONObject> adapterList = this$0.mFundList;
                if (adapterList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                    throw null;
                }
                fundListAdapter5.updateList(adapterList);
                FragmentFundListBinding fragmentFundListBinding4 = this$0.binding;
                if (fragmentFundListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView4 = fragmentFundListBinding4.recycleView;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "recycleView");
                String string3 = this$0.getString(R.string.no_data_available);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ApiUtils.showSnackbar(recyclerView4, string3, this$0.requireActivity());
            }
            throw th;
        }
        ArrayList<JSONObject> fundList = this$0.mFundList;
        if (fundList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFundList");
            throw null;
        }
        // Example: with loadedFunds holding 10 items and a response of 5, loadedFunds grows to 15
        // while the adapter receives only the 5 new items.
        if (fundList.size() > 0) {
            ArrayList loadedFunds = this$0.loadedFunds;
            ArrayList<JSONObject> newFunds = this$0.mFundList;
            if (newFunds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                throw null;
            }
            loadedFunds.addAll(newFunds);
            fundListAdapter = this$0.mAdapter;
            if (fundListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            arrayList = this$0.mFundList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                throw null;
            }
            fundListAdapter.updateList(arrayList);
        } else {
            // An empty result is still passed to the adapter so that the previous rows are
            // replaced; the no-data string is then shown as a snackbar.
            FundListAdapter fundListAdapter2 = this$0.mAdapter;
            if (fundListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            ArrayList<JSONObject> adapterList = this$0.mFundList;
            if (adapterList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                throw null;
            }
            fundListAdapter2.updateList(adapterList);
            FragmentFundListBinding fragmentFundListBinding2 = this$0.binding;
            if (fragmentFundListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = fragmentFundListBinding2.recycleView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycleView");
            String string = this$0.getString(R.string.no_data_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ApiUtils.showSnackbar(recyclerView2, string, this$0.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
