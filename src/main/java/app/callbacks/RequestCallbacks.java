package app.callbacks;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.BankFragment;

/**
 * Reply of the bank step's saved-details request (FormRequest): the banks of "result.bankDetails"
 * replace the listed ones.
 */
public final class RequestCallbacks implements Response.Listener<String>, Response.ErrorListener {
    public final BankFragment fragment;

    public RequestCallbacks(BankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        if (!fragment.isAdded()) {
            return;
        }
        try {
            JSONArray banks = new JSONObject(response).optJSONObject("result").optJSONArray("bankDetails");
            if (banks == null) {
                return;
            }
            fragment.bankList.clear();
            for (int i = 0; i < banks.length(); i++) {
                fragment.bankList.add(banks.getJSONObject(i));
            }
            fragment.bankListAdapter.updateBanks(fragment.bankList);
        } catch (JSONException | NullPointerException e) {
            // A reply without a result leaves the list as it is.
        }
    }

    /** A failed request, too, leaves the list as it is. */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
