/*
 * Parses the list response into LorleVelListFragment's schemes and summary fields, then updates
 * its views directly. A new list is assigned before parsing. The finally block chooses between the
 * list and the empty state by its size alone, so a bad status, a missing result or malformed JSON
 * all end in the empty state.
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
 * Fills LorleVelListFragment from the response and always switches the loading placeholder to
 * either the list or the empty state.
 */
public final class LorleVelResponseListener implements Response.Listener {

    public final LorleVelListFragment fragment;

    public LorleVelResponseListener(LorleVelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object responseObject) {
        String response = (String) responseObject;
        // Replaced on every response, so rows from an earlier response never carry over.
        fragment.schemes = new ArrayList<>();
        try {
            final JSONObject jRoot = new JSONObject(response);

            final int status = jRoot.optInt("status");

            // Only status 0 is read further; any other value leaves schemes empty.
            if (status == 0) {
                JSONObject result = jRoot.optJSONObject("result");
                final JSONArray jArray = result.optJSONArray("data");
                fragment.summary = result.optJSONObject("summary");

                for (int arrayPos = 0; arrayPos < jArray.length(); arrayPos++) {
                    JSONObject jObject = jArray.getJSONObject(arrayPos);
                    fragment.schemes.add(jObject);

                }

            }

        } catch (Exception e) {
            // a malformed response falls through to the empty state below
        } finally {
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.topCardLayout.setVisibility(View.VISIBLE);
            if (fragment.schemes.size() > 0) {
                fragment.noDataLayout.setVisibility(View.GONE);
                // The summary is bound only when there are rows; in the empty state the top card
                // is hidden again.
                LorleVelListFragment.bindSummary(fragment, fragment.summary);
                // Sorted by noOfSIPs through the comparator and then reversed, giving the
                // comparator's descending order. If it orders counts 3, 7, 12 ascending, the list
                // shows 12, 7, 3.
                Collections.sort(fragment.schemes, new NaturalOrderComparator("noOfSIPs"));
                Collections.reverse(fragment.schemes);
                fragment.adapter.updateList(fragment.schemes);


            } else {
                fragment.topCardLayout.setVisibility(View.GONE);

                fragment.noDataLayout.setVisibility(View.VISIBLE);
                fragment.adapter.updateList(new ArrayList<JSONObject>());
            }

        }

    }
}
