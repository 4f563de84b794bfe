/*
 * Selection listener for the scheme spinner that looks up the JSONObject at the chosen position in
 * ArnSelectFragment.schemeList.
 */
package app.account;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class SchemeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ArnSelectFragment fragment;

    public SchemeSpinnerListener(ArnSelectFragment arnSelectFragment) {
        this.fragment = arnSelectFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int n, long l4) {
        // The spinner position is used directly as the list index, so the spinner items must
        // follow schemeList order. An out-of-range index or a non-JSONObject entry throws.
        JSONObject object = (JSONObject) this.fragment.schemeList.get(n);
        // The selected scheme's values are read but not kept
        object.optString("name");
        object.optString("schid");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
