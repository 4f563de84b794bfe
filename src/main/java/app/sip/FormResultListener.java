/*
 * Replaces the fragment's scheme list with the reply's entries and shows their names in the scheme
 * spinner, whose positions index schemeList.
 */
package app.sip;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/** The schemes for the SIP (result.data[]: schid, name), shown in the scheme picker. */
public final class FormResultListener implements Response.Listener<String> {
    public final GenderFragment fragment;

    public FormResultListener(GenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
            // The list is cleared before filling, so a reply never appends to old schemes. It is
            // filled even after detach; only the spinner update needs the view.
            fragment.schemeList.clear();
            for (int i = 0; data != null && i < data.length(); i++) {
                fragment.schemeList.add(data.getJSONObject(i));
            }
            if (fragment.isAdded()) {
                fragment.fillSpinner(fragment.binding.schemeSpinner, fragment.schemeList, "name");
            }
        } catch (Exception ignored) {
        }
    }
}
