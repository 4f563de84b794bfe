/*
 * Fills the SummaryScreen spinner from a JSON list response delivered through
 * ResultCallback.onFailure, keeping screen.dataList aligned with the labels shown. Label 0 is
 * "All" with no dataList item, so label i maps to dataList i-1. For result.data [X, Y], the labels
 * are ["All", X.name, Y.name] and dataList is [X, Y]. Both the normal path and the fallback end by
 * installing a SpinnerSelectionListener.
 */
package app.drawer;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import app.net.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SpinnerDataHandler implements ResultCallback {

    public final SummaryScreen screen;

    public SpinnerDataHandler(SummaryScreen summaryScreen){
        this.screen = summaryScreen;
    }

    @Override
    public final void onFailure(String response) {
        try {
            // dataList is replaced before parsing, and the catch replaces it again. A failure
            // after some items were added therefore still ends with an empty list.
            screen.dataList = new ArrayList();
            ArrayList arrayList = new ArrayList();
            arrayList.add("All");
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optInt("status") == 0) {
                // getJSONArray throws if "data" is missing. The catch then gives the spinner
                // an adapter holding only "All".
                JSONArray jSONArray = jSONObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {

                    // A non-object entry gives null here, and the optString call then throws. That
                    // sends control to the fallback with only "All".
                    JSONObject jSONObject2 = jSONArray.optJSONObject(i);
                    screen.dataList.add(jSONObject2);
                    arrayList.add(jSONObject2.optString("name"));
                }
            } else {
                // A non-zero status shows the server's message and still installs an adapter
                // holding only "All".
                Toast.makeText(screen.getActivity(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(screen.getActivity(), R.layout.spinner_dropdown, arrayList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            screen.spinner.setAdapter(arrayAdapter);
            screen.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(screen));
        } catch (Exception e) {
            screen.dataList = new ArrayList();
            // Without an activity the fallback does nothing, so the spinner keeps its previous
            // adapter while dataList is empty.
            if (screen.getActivity() != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add("All");
                ArrayAdapter arrayAdapter = new ArrayAdapter(screen.getActivity(), R.layout.spinner_dropdown, arrayList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                screen.spinner.setAdapter(arrayAdapter);
                screen.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(screen));
            }
        }
    }
}
