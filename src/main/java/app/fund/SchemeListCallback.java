/*
 * Parses the scheme list response for SchemeFragment. It replaces the fragment's all, equity,
 * debt, hybrid and other scheme lists. Each item of result.data is added to allSchemes and to
 * exactly one category list; a non-zero status instead shows the server message. Afterwards the
 * progress dialog is dismissed and refreshViews is called on the fragment. When allSchemes is
 * empty, a no-data snackbar is also shown on the pager.
 */
package app.fund;

import android.view.View;

import com.tvs.allwinfinance.R;

import kotlin.Unit;
import lorvabex.client.fragments.amcscheme.EnhancedWrapContentViewPager;

import java.util.ArrayList;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Splits the scheme list response into hybrid, debt, equity and other schemes.
public final class SchemeListCallback extends Lambda implements Function1 {
    public final SchemeFragment this$0;

    public SchemeListCallback(SchemeFragment schemeFragment) {
        super(1);
        this.this$0 = schemeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        String it = (String) o;
        JSONObject jSONObject;
        JSONArray jSONArray;
        Intrinsics.checkNotNullParameter(it, "it");
        SchemeFragment schemeFragment = this.this$0;
        // All five lists are rebuilt on every response, so schemes never accumulate across calls,
        // and a parse that fails early leaves them empty.
        schemeFragment.allSchemes = new ArrayList();
        schemeFragment.equitySchemes = new ArrayList();
        schemeFragment.debtSchemes = new ArrayList();
        schemeFragment.hybridSchemes = new ArrayList();
        schemeFragment.otherSchemes = new ArrayList();
        ArrayList arrayList = new ArrayList();
        try {
            jSONObject = new JSONObject(it);
            // A missing status reads as 0 and is treated as a success. A missing result or data
            // then fails checkNotNull with a NullPointerException, which the Exception catch
            // absorbs.
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                jSONArray = result.optJSONArray("data");
                Intrinsics.checkNotNull(jSONArray);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject fundObject = jSONArray.getJSONObject(i);
                    String optString = fundObject.optString("schemeGroupName");
                    arrayList.add(optString);
                    String optString2 = fundObject.optString("category");
                    schemeFragment.allSchemes.add(fundObject);
                    String str = optString2;
                    Intrinsics.checkNotNull(str);
                    // Matching is case-insensitive and checked in the order Hybrid, Debt, Equity,
                    // so the first hit wins: a category "Hybrid Equity" goes only to
                    // hybridSchemes. optString returns "" when category is absent, so such an item
                    // lands in otherSchemes.
                    if (StringsKt.contains(str, "Hybrid", true)) {
                        schemeFragment.hybridSchemes.add(fundObject);
                    } else if (StringsKt.contains(str, "Debt", true)) {
                        schemeFragment.debtSchemes.add(fundObject);
                    } else if (StringsKt.contains(str, "Equity", true)) {
                        schemeFragment.equitySchemes.add(fundObject);
                    } else {
                        schemeFragment.otherSchemes.add(fundObject);
                    }
                }
            } else {
                // A non-zero status shows its message on the content layout. allSchemes stays
                // empty, so the no-data snackbar below is shown as well.
                View root = SchemeFragment.getBinding(schemeFragment).contentLayout.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                String optString3 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                ApiUtils.showSnackbar(root, optString3, schemeFragment.requireActivity());
            }
        } catch (Exception unused) {
            // A malformed response falls through to the handling below.
        } catch (Throwable th) {
            // Only Throwables that are not Exceptions reach this branch. It performs the same
            // dismissal, refresh and empty-result snackbar as the normal path, then rethrows.
            if (schemeFragment.allSchemes.size() > 0) {
                ProgressDialogHelper.dismissSafely();
                SchemeFragment.refreshViews(schemeFragment);
            } else {
                ProgressDialogHelper.dismissSafely();
                SchemeFragment.refreshViews(schemeFragment);
                EnhancedWrapContentViewPager enhancedWrapContentViewPager3 = SchemeFragment.getBinding(schemeFragment).pager;
                Intrinsics.checkNotNullExpressionValue(enhancedWrapContentViewPager3, "pager");
                String string3 = schemeFragment.getString(R.string.no_data_available);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ApiUtils.showSnackbar(enhancedWrapContentViewPager3, string3, schemeFragment.requireActivity());
            }
            throw th;
        }
        // The dialog is dismissed and refreshViews is called on both the empty and non-empty
        // paths; only the empty path adds the no-data snackbar.
        if (schemeFragment.allSchemes.size() > 0) {
            ProgressDialogHelper.dismissSafely();
            SchemeFragment.refreshViews(schemeFragment);
        } else {
            ProgressDialogHelper.dismissSafely();
            SchemeFragment.refreshViews(schemeFragment);
            EnhancedWrapContentViewPager enhancedWrapContentViewPager = SchemeFragment.getBinding(schemeFragment).pager;
            Intrinsics.checkNotNullExpressionValue(enhancedWrapContentViewPager, "pager");
            String string = schemeFragment.getString(R.string.no_data_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ApiUtils.showSnackbar(enhancedWrapContentViewPager, string, schemeFragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
