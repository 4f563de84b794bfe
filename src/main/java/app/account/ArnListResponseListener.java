/*
 * Fills the fragment's ARN picker from the ARN list response. The dialog is dismissed and
 * arnObjects is replaced with a fresh list. With status 0, each entry of result.data goes into
 * arnObjects, and its arnNo goes into a local label list at the same index. Status -1 toasts the
 * server message. The finally block sets visibility from whatever was collected, even after a
 * parse failure.
 */
package app.account;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseListener implements com.android.volley.Response.Listener {
    public final ProgressDialog dialog;
    public final FragmentBase fragment;

    @Override
    public final void onResponse(Object response) {
        String responseBody = (String) response;
        // There is no null check here, so this listener requires a non-null dialog.
        this.dialog.dismiss();
        this.fragment.arnObjects = new ArrayList<>();
        ArrayList<String> arnList = new ArrayList<String>();
        try {
            JSONObject arnJsonObject = new JSONObject(responseBody);
            if (arnJsonObject.optInt("status") == 0) {
                JSONArray dataArray = arnJsonObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject arnObject = dataArray.getJSONObject(i);
                    arnList.add(arnObject.optString("arnNo"));
                    this.fragment.arnObjects.add(arnObject);
                }
            } else if (arnJsonObject.optInt("status") == -1) {
                Toast.makeText(this.fragment.getActivity(), arnJsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        } finally {
            // The picker appears only with two or more ARNs. With zero or one entry, arnLayout is
            // hidden.
            if (this.fragment.arnObjects.size() > 1) {
                this.fragment.arnLayout.setVisibility(View.VISIBLE);
                FragmentBase.showArnList(this.fragment, arnList);
            } else {
                this.fragment.arnLayout.setVisibility(View.GONE);
            }
        }
    }

    public ArnListResponseListener(FragmentBase fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
