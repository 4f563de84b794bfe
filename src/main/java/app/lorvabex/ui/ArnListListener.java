/*
 * Receives the ARN list reply for OrderFragment. It closes the progress dialog, rebuilds
 * owner.arnDetails from result.data and collects each entry's arnNo. The finally block then shows
 * or hides the ARN container whatever the outcome, including a parse failure.
 */
package app.lorvabex.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListListener implements com.android.volley.Response.Listener {
    public final OrderFragment owner;
    public final ProgressDialog progressDialog;

    public ArnListListener(OrderFragment arnFragment, ProgressDialog progressDialog) {
        this.owner = arnFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        this.progressDialog.dismiss();
        // arnDetails is replaced before parsing, so a failed or non-zero reply leaves it empty and
        // the container hidden.
        this.owner.arnDetails = new ArrayList<>();
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                    // Both lists grow together, so index i in the arnNo list matches index i in
                    // arnDetails.
                    arrayList.add(jSONObject2.optString("arnNo"));
                    this.owner.arnDetails.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.owner.getContext(), jSONObject.optString("message"), 0).show();
            }
        } catch (Exception e) {
        } finally {
            // A single entry hides the container. Two or more entries show it and bind the
            // collected arnNo strings.
            if (this.owner.arnDetails.size() <= 1) {
                this.owner.arnContainer.setVisibility(8);
            } else {
                this.owner.arnContainer.setVisibility(0);
                OrderFragment.bindArnList(this.owner, arrayList);
            }
        }
    }
}
