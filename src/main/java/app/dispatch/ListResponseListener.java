/*
 * Fills SecondOnboardingFragment's list from a JSON response. When status is 0, the objects in
 * result.data are collected. The finally block then hands them to the adapter and shows either the
 * list or the empty view.
 */
package app.dispatch;

import app.broker.onboarding.SecondOnboardingFragment;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListResponseListener implements OnboardingResponseListener {
    public final SecondOnboardingFragment fragment;

    public ListResponseListener(SecondOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        // Declared outside the try so the finally block can still run with an empty list when
        // parsing fails or status is not 0.
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(json);
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                // optJSONObject yields null for an element that is not an object, and that null is
                // still added and counted in the size.
                for (int i = 0; i < optJSONArray.length(); i++)
                    arrayList.add(optJSONArray.optJSONObject(i));
            }
        } catch (Exception ignored) {
        } finally {
            // Show the list when it has entries, otherwise the empty view
            if (arrayList.size() > 0) {
                // The adapter receives the list in both branches, so an empty response passes an
                // empty list to it as well.
                fragment.adapter.updateData(fragment.listContext, arrayList);
                fragment.listView.setVisibility(View.VISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
            } else {
                fragment.adapter.updateData(fragment.listContext, arrayList);
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.listView.setVisibility(View.GONE);
            }
        }
    }
}
