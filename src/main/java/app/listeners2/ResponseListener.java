/*
 * Fills ArnSelectFragment's schemeList from a string reply, one JSONObject per result.data entry,
 * then asks the fragment to redraw it if still attached.
 */
package app.listeners2;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.account.ArnSelectFragment;

/** ArnSelectFragment's schemes (result.data[]: schid, schemeName, schemeGroupId, schemeGroupName). */
public final class ResponseListener implements Response.Listener<String> {
    public final ArnSelectFragment fragment;

    public ResponseListener(ArnSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        // Cleared first, so a bad body or missing "result" (a NullPointerException caught below)
        // leaves the list empty; a failure partway keeps the entries already added.
        fragment.schemeList.clear();
        try {
            JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                fragment.schemeList.add(data.getJSONObject(i));
            }
        } catch (Exception ignored) {
        }
        if (fragment.isAdded()) {
            fragment.refreshSchemeList();
        }
    }
}
