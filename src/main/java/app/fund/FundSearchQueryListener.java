/*
 * Case-insensitive search over FundListFragment's funds. Each text change hides the top-scheme
 * toolbar view and rebuilds mFundListFilter from the entries of mFundList whose fundName contains
 * the query. The matches go to the adapter; with no matches the adapter gets an empty list and a
 * no-data snackbar appears. Submitting adds nothing, because filtering already happens while
 * typing.
 */
package app.fund;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.Locale;

import app.net.ApiUtils;


import org.json.JSONObject;

import app.databinding.FragmentFundListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Filters the fund list by fund name as the search text changes.
public final class FundSearchQueryListener implements SearchView.OnQueryTextListener {
    public final FundListFragment fragment;

    public FundSearchQueryListener(FundListFragment fundListFragment) {
        this.fragment = fundListFragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        // Returning true tells SearchView the submit was handled, so it performs no default
        // action.
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        FragmentFundListBinding fragmentFundListBinding = this.fragment.binding;
        if (fragmentFundListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar view is hidden on every change, including when the query becomes empty; this
        // listener never shows it again.
        fragmentFundListBinding.getRoot().findViewById(R.id.tv_toolbar_top_scheme).setVisibility(8);
        FundListFragment this$0 = this.fragment;
        this$0.getClass();
        // Filtering reads mFundList, which FundListCallback replaces on each response. Only the
        // latest response's funds are searched, not loadedFunds.
        ArrayList fundList = this$0.mFundList;
        if (fundList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFundList");
            throw null;
        }
        // A new list is assigned to mFundListFilter on each change, so results from earlier
        // queries are never carried over.
        ArrayList<JSONObject> filterList = new ArrayList<>();
        this$0.mFundListFilter = filterList;
        filterList.clear();
        int size = fundList.size();
        for (int i = 0; i < size; i++) {
            JSONObject jSONObject = (JSONObject) fundList.get(i);
            String optString = jSONObject.optString("fundName");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            // Both sides are lower-cased with Locale.ROOT, so matching does not depend on the
            // device language. For example, the query "eq" matches the fundName "Equity Growth".
            // An empty query is contained in every name and so restores the full list.
            Locale locale = Locale.ROOT;
            String lowerCase = optString.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = s.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                ArrayList<JSONObject> matches = this$0.mFundListFilter;
                if (matches == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFundListFilter");
                    throw null;
                }
                matches.add(jSONObject);
            }
        }
        ArrayList<JSONObject> filtered = this$0.mFundListFilter;
        if (filtered == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFundListFilter");
            throw null;
        }
        // An empty match list still replaces the adapter contents, so rows from an earlier,
        // broader query do not remain.
        if (filtered.size() > 0) {
            FundListAdapter fundListAdapter = this$0.mAdapter;
            if (fundListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            ArrayList<JSONObject> filteredFunds = this$0.mFundListFilter;
            if (filteredFunds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFundListFilter");
                throw null;
            }
            fundListAdapter.updateList(filteredFunds);
        } else {
            FundListAdapter fundListAdapter2 = this$0.mAdapter;
            if (fundListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            fundListAdapter2.updateList(new ArrayList<>());
            FragmentFundListBinding fragmentFundListBinding2 = this$0.binding;
            if (fragmentFundListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = fragmentFundListBinding2.recycleView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
            String string = this$0.getString(R.string.no_data_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ApiUtils.showSnackbar(recyclerView, string, this$0.requireActivity());
        }
        return true;
    }
}
