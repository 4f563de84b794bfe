package responses;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import app.databinding.AutoCompletePopupBinding;
import app.listeners.NomineeFragment;
import app.net.DateUtilsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * String replies chosen by kind: 9 the country list of the BSE nominee form. The form's progress
 * bar goes and the country field is enabled either way; from a status 0 reply the countries
 * ({"countryCode","countryName"} entries in result, result.data or result.countryList) fill the
 * fragment's country list and the country dropdown, otherwise the server's message is shown.
 */
public final class ResponseListener implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public ResponseListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResponse(String response) {
        NomineeFragment fragment = (NomineeFragment) this.target;
        if (!fragment.isAdded()) {
            return;
        }
        AutoCompletePopupBinding popUp = fragment.nomineeFormBinding;
        popUp.progressBar.setVisibility(View.GONE);
        popUp.acNomineeCountry.setEnabled(true);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                DateUtilsKt.showFragmentToast(fragment, json.optString("message"));
                return;
            }
            JSONArray countries = json.optJSONArray("result");
            JSONObject result = json.optJSONObject("result");
            if (countries == null && result != null) {
                countries = result.has("data") ? result.optJSONArray("data") : result.optJSONArray("countryList");
            }
            ArrayList<String> countryList = fragment.getCountryList();
            countryList.clear();
            for (int i = 0; countries != null && i < countries.length(); i++) {
                JSONObject country = countries.optJSONObject(i);
                if (country != null) {
                    countryList.add(country.optString("countryName"));
                }
            }
            fragment.setCountryAdapter(countryList);
        } catch (JSONException e) {
            DateUtilsKt.showFragmentToast(fragment, e.getMessage());
        }
    }
}
