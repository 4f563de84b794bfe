/*
 * Turns the holdings reply into the list of PortfolioBaseFragment. The shimmer stops first, and
 * then a reply with status 0 has its result.data rows passed to the adapter.
 */
package app.dispatch;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The holdings reply (result.data rows) of PortfolioRequest: the rows replace the tab's list. */
public final class PortfolioResponseListener implements Response.Listener<String> {
    public final PortfolioBaseFragment fragment;

    public PortfolioResponseListener(PortfolioBaseFragment portfolioBaseFragment) {
        this.fragment = portfolioBaseFragment;
    }

    @Override
    public final void onResponse(String response) {
        // The shimmer stops before the isAdded check, so a reply that reaches a detached page
        // still stops it.
        fragment.loadingView.stopShimmer();
        fragment.loadingView.setVisibility(View.GONE);
        if (!fragment.isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.errorTarget, json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<JSONObject> rows = new ArrayList<>();
            JSONArray data = json.optJSONObject("result").optJSONArray("data");
            // A missing data array leaves rows empty, which clears the list; a missing result
            // throws and shows the generic toast.
            for (int i = 0; data != null && i < data.length(); i++) {
                rows.add(data.optJSONObject(i));
            }
            fragment.adapter.updateData(0, rows);
        } catch (Exception e) {
            Toast.makeText(fragment.errorTarget, "Could not load holdings", Toast.LENGTH_SHORT).show();
        }
    }
}
