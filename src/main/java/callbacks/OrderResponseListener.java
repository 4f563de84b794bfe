package callbacks;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.lorvabex.ui.OrderFragment;
import app.net.ApiUtils;

/**
 * Reply of the scheme list request of the order form (kind 3): the progress closes; with status 0
 * result.data replaces the fragment's schemeList and resultsLayout is shown, otherwise the message
 * is shown.
 */
public final class OrderResponseListener implements Response.Listener<String> {
    public final OrderFragment fragment;
    public final String url;
    public final ProgressDialog progressDialog;
    public final int kind;

    public OrderResponseListener(OrderFragment fragment, String url, ProgressDialog progressDialog, int kind) {
        this.fragment = fragment;
        this.url = url;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        this.progressDialog.dismiss();
        if (!this.fragment.isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                this.fragment.schemeList.clear();
                JSONObject result = json.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                for (int i = 0; data != null && i < data.length(); i++) {
                    this.fragment.schemeList.add(data.getJSONObject(i));
                }
                this.fragment.resultsLayout.setVisibility(View.VISIBLE);
            } else {
                ApiUtils.showSnackbar(this.fragment.resultsLayout, json.optString("message"), this.fragment.requireActivity());
            }
        } catch (Exception e) {
            // a body that is not JSON leaves the list as it was
        }
    }
}
