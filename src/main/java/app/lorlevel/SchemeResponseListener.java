/*
 * Parses the schemes reply into fragment.schemes and summary. Then, if the fragment is still
 * added, it ends the loading state and either fills the summary card and list or shows the no-data
 * view. Parsing happens before the isAdded check, so the fragment's fields change even when its
 * views are not touched.
 */
package app.lorlevel;

import android.view.View;

import com.android.volley.Response;

import app.net.NaturalOrderComparator;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply of LorleVelFragment's schemes request {"result":{"data":[...], "summary":{...}}}: the
 * summary card and the schemes by SIP count, most first; no rows shows the no-data view.
 */
public final class SchemeResponseListener implements Response.Listener<String> {
    public final LorleVelFragment fragment;

    public SchemeResponseListener(LorleVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // A fresh list each time, so a failed or non-zero reply leaves no earlier rows.
        fragment.schemes = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(response);
            if (root.optInt("status") == 0) {
                JSONObject result = root.optJSONObject("result");
                // With status 0 but no result or data these lookups throw, and the catch leaves
                // the list empty.
                JSONArray data = result.optJSONArray("data");
                fragment.summary = result.optJSONObject("summary");
                for (int i = 0; i < data.length(); i++) {
                    fragment.schemes.add(data.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            // a malformed reply shows the empty state below
        }
        if (!fragment.isAdded()) {
            return;
        }
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.fullScreenShedow.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        if (fragment.schemes.size() > 0 && fragment.summary != null) {
            fragment.noDaTaLayout.setVisibility(View.GONE);
            LorleVelFragment.showSummary(fragment, fragment.summary);
            // The sort ascends by noOfSIPs and the reverse flips it: counts 3, 12, 7 end up as 12,
            // 7, 3.
            Collections.sort(fragment.schemes, new NaturalOrderComparator("noOfSIPs"));
            Collections.reverse(fragment.schemes);
            fragment.adapter.updateList(fragment.schemes);
        } else {
            fragment.topCardLayout.setVisibility(View.GONE);
            fragment.noDaTaLayout.setVisibility(View.VISIBLE);
            fragment.adapter.updateList(new ArrayList<JSONObject>());
        }
    }
}
