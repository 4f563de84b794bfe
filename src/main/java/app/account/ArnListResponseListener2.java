/*
 * Response listener for the ARN list request of ArnSelectionFragment. It closes the progress
 * dialog, resets fragment.arnDetails and parses the JSON. Status 0 walks result.data, adding each
 * entry to arnDetails and its "arnNo" to a parallel name list, and status -1 toasts the server
 * "message". The finally block then sets spinner visibility from the size of arnDetails.
 */
package app.account;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseListener2 implements com.android.volley.Response.Listener {
    public final ArnSelectionFragment fragment;
    public final ProgressDialog progressDialog;

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        ProgressDialog progressDialog = this.progressDialog;
        progressDialog.dismiss();
        // The list is replaced before parsing, so an empty or failed reply leaves zero entries and
        // hides the spinner.
        this.fragment.arnDetails = new ArrayList<>();
        ArrayList<String> arrayList = new ArrayList<String>();
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt("status") == 0) {
                // A missing result or data object throws here or at length(); entries added before
                // the failure are kept.
                JSONArray jSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                // Both lists grow in the same iteration, so spinner index i matches arnDetails
                // index i.
                for (int i = 0; i < jSONArray.length(); ++i) {
                    JSONObject item = jSONArray.getJSONObject(i);
                    arrayList.add(item.optString("arnNo"));
                    this.fragment.arnDetails.add(item);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.fragment.getActivity(), jSONObject.optString("message"), 0).show();
            }
        } catch (Exception exception) {
            // A malformed response still updates the spinner below
        } finally {
            // The ARN spinner is only shown when there is more than one ARN to pick from
            if (this.fragment.arnDetails.size() > 1) {
                this.fragment.arnSpinnerLayout.setVisibility(0);
                ArnSelectionFragment.populateArnSpinner(this.fragment, arrayList);
            } else {
                this.fragment.arnSpinnerLayout.setVisibility(8);
            }
        }
    }

    public ArnListResponseListener2(ArnSelectionFragment arnSelectionFragment, ProgressDialog progressDialog) {
        this.fragment = arnSelectionFragment;
        this.progressDialog = progressDialog;
    }
}
