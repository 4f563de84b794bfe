/*
 * Function object that parses a fund-list reply for FundListFragment. On status 0 it appends each
 * object of result.data to the captured list. Then, whether parsing succeeded or not, it shows the
 * list if it is non-empty and dismisses the progress dialog. Parse errors are swallowed.
 */
package app.velvozo.api;

import app.net.ProgressDialogHelper;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FundListParser extends Lambda implements Function1 {
    public final List<JSONObject> fundItems;
    public final FundListFragment fragment;
    public final JSONObject json;

    public FundListParser(ArrayList<JSONObject> arrayList, FundListFragment fundListFragment, JSONObject jSONObject) {
        super(1);
        // The list is never cleared here, so a second invocation adds to the items from the first.
        this.fundItems = arrayList;
        this.fragment = fundListFragment;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            JSONObject jSONObject = new JSONObject(it);
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                int i = 0;
                JSONArray optJSONArray = result != null ? result.optJSONArray("data") : null;
                // A missing result or data makes checkNotNull throw; the catch absorbs it, so
                // nothing is added.
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                while (i < length) {
                    // optJSONObject returns null for an entry that is not an object. checkNotNull
                    // then throws, which stops the loop but keeps the entries already added.
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    List<JSONObject> list = this.fundItems;
                    Intrinsics.checkNotNull(optJSONObject);
                    list.add(optJSONObject);
                    i++;
                }
            }
        } catch (Exception e) {
        } finally {
            // Items collected before a parse failure are still shown
            if (this.fundItems.size() > 0) {
                // Passes the captured request json and the fragment's listMode as it is at this
                // moment.
                FundListFragment.showFundList(this.fragment, this.fundItems, this.json, this.fragment.listMode);
            }
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
