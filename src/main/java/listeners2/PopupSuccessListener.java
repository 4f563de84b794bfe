package listeners2;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Map;

import app.net.DateUtilsKt;
import onboarding.NomineeFragment;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Country list reply of the NSE nominee form, chosen by kind: 2. From a status 0 reply the
 * countries ({"countryCode","countryName"} entries under result) fill the fragment's name-to-code
 * map and the country dropdown; in "update" mode the nominee's saved country code is shown by
 * name. The country progress layout goes and the field is enabled either way.
 */
public final class PopupSuccessListener implements Response.Listener<String> {
    public final NomineeFragment fragment;
    public final String action;
    public final JSONObject nominee;
    public final int kind;

    public PopupSuccessListener(NomineeFragment nomineeFragment, String str, JSONObject jSONObject, int i) {
        this.fragment = nomineeFragment;
        this.action = str;
        this.nominee = jSONObject;
        this.kind = i;
    }

    @Override
    public final void onResponse(String response) {
        if (!this.fragment.isAdded()) {
            return;
        }
        this.fragment.popUpBinding.countryProgressLayout.setVisibility(View.GONE);
        this.fragment.popUpBinding.acNomineeCountry.setEnabled(true);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                DateUtilsKt.showFragmentToast(this.fragment, json.optString("message"));
                return;
            }
            JSONArray countries = json.optJSONArray("result");
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; countries != null && i < countries.length(); i++) {
                JSONObject country = countries.optJSONObject(i);
                if (country == null) {
                    continue;
                }
                names.add(country.optString("countryName"));
                this.fragment.fieldErrors.put(country.optString("countryName"), country.optString("countryCode"));
            }
            this.fragment.setCountryOptions(names);
            if ("update".equals(this.action)) {
                String code = this.nominee.optString("country");
                for (Map.Entry<String, String> entry : this.fragment.fieldErrors.entrySet()) {
                    if (entry.getValue().equals(code)) {
                        this.fragment.popUpBinding.acNomineeCountry.setText(entry.getKey(), false);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
        }
    }
}
