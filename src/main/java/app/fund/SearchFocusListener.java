/*
 * Focus listener shared by two screens and selected by kind: 0 casts the owner to
 * FundListFragment, and any other value casts it to the profile activity. When the search view
 * loses focus with an empty query, the title is shown again and the search view is set to GONE. In
 * every other case only the title is hidden. Both branches read the owner's binding on each access
 * and throw UninitializedPropertyAccessException if it is not yet set.
 */
package app.fund;

import android.view.View;

import lorvabex.common.allprofiles.BseProfileActivity;

import app.databinding.ActivityBseProfileBinding;
import app.databinding.FragmentFundListBinding;

import kotlin.jvm.internal.Intrinsics;

// Shows the title again when the search view loses focus with an empty query.
public final class SearchFocusListener implements View.OnFocusChangeListener {

    /**
     * Chooses the branch and the type the owner is cast to; an owner of the wrong type throws
     * ClassCastException in onFocusChange.
     */
    public final int kind;
    public final Object owner;

    public SearchFocusListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int classId = this.kind;
        // z ends up true only when the query has at least one character.
        boolean z = true;
        switch (classId) {
            case 0:
                FundListFragment this_onCreateView$lambda$0 = (FundListFragment) this.owner;
                Intrinsics.checkNotNullParameter(this_onCreateView$lambda$0, "this$0");
                // The focus state is read from the view itself through v.hasFocus().
                if (!v.hasFocus()) {
                    FragmentFundListBinding fragmentFundListBinding = this_onCreateView$lambda$0.binding;
                    if (fragmentFundListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence query = fragmentFundListBinding.searchView.getQuery();
                    Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
                    // Example: losing focus with the query "" sets z to false, so the title
                    // returns and the search view is hidden. With the query "abc", z stays true
                    // and control falls through to hiding the title.
                    if (query.length() <= 0) {
                        z = false;
                    }
                    if (!z) {
                        FragmentFundListBinding fragmentFundListBinding2 = this_onCreateView$lambda$0.binding;
                        if (fragmentFundListBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentFundListBinding2.titleView.setVisibility(0);
                        FragmentFundListBinding fragmentFundListBinding3 = this_onCreateView$lambda$0.binding;
                        if (fragmentFundListBinding3 != null) {
                            fragmentFundListBinding3.searchView.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Reached when the view still has focus or the query is non-empty. Only the title
                // is hidden here; the search view's visibility is left unchanged.
                FragmentFundListBinding fragmentFundListBinding4 = this_onCreateView$lambda$0.binding;
                if (fragmentFundListBinding4 != null) {
                    fragmentFundListBinding4.titleView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                BseProfileActivity this$0 = (BseProfileActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The activity branch checks focus first and hides the title at once while the
                // search field is focused.
                if (v.hasFocus()) {
                    ActivityBseProfileBinding activityBseProfileBinding = this$0.binding;
                    if (activityBseProfileBinding != null) {
                        activityBseProfileBinding.searchToolbar.titleView.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ActivityBseProfileBinding activityBseProfileBinding2 = this$0.binding;
                if (activityBseProfileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence query2 = activityBseProfileBinding2.searchToolbar.searchView.getQuery();
                Intrinsics.checkNotNullExpressionValue(query2, "getQuery(...)");
                // As in the fragment branch, an empty query brings the title back and hides the
                // search view, while a non-empty query keeps the title hidden.
                if (query2.length() <= 0) {
                    z = false;
                }
                if (!z) {
                    ActivityBseProfileBinding activityBseProfileBinding3 = this$0.binding;
                    if (activityBseProfileBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBseProfileBinding3.searchToolbar.titleView.setVisibility(0);
                    ActivityBseProfileBinding activityBseProfileBinding4 = this$0.binding;
                    if (activityBseProfileBinding4 != null) {
                        activityBseProfileBinding4.searchToolbar.searchView.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ActivityBseProfileBinding activityBseProfileBinding5 = this$0.binding;
                if (activityBseProfileBinding5 != null) {
                    activityBseProfileBinding5.searchToolbar.titleView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
