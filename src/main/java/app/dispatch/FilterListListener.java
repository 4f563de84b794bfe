/*
 * Fills PortfolioFragment's filter spinner from a JSON response string. Each entry of result.data
 * goes into the static PortfolioFragment.filterList, and its name goes into a label list that
 * always starts with "All". The labels back the spinner, and SpinnerSelectionListener then records
 * the chosen position. A non-zero status toasts the server message and leaves only "All".
 */
package app.dispatch;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FilterListListener implements Response.Listener {
    public final PortfolioFragment fragment;

    public FilterListListener(PortfolioFragment portfolioFragment) {
        this.fragment = portfolioFragment;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        PortfolioFragment portfolioFragment = this.fragment;
        String tag = PortfolioFragment.TAG;
        portfolioFragment.getClass();
        try {
            // The list is replaced on every response, before parsing, so entries from an earlier
            // load never stay behind.
            PortfolioFragment.filterList = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // The leading "All" shifts every label by one. Data holding filters A and B gives
            // labels [All, A, B] and filterList [A, B], so spinner position 2 is
            // filterList.get(1).
            names.add("All");
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONArray data = json.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    PortfolioFragment.filterList.add(item);
                    names.add(item.optString("name"));
                }
            } else {
                Toast.makeText(portfolioFragment.clientActivity, json.optString("message"), 0).show();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(portfolioFragment.clientActivity, R.layout.spinner_dropdown, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            portfolioFragment.filterSpinner.setAdapter(adapter);
            portfolioFragment.filterSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());
        } catch (Exception e) {
            // Bad JSON or a missing result object lands here. The spinner keeps its previous
            // adapter, while filterList holds whatever was added before the failure.
            Log.e(tag, "Failed to load filter list", e);
            if (portfolioFragment.clientActivity != null) {
                Toast.makeText(portfolioFragment.clientActivity, "Unable to load filters", 0).show();
            }
        }
    }
}
