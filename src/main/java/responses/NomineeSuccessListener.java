package responses;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import app.net.DateUtilsKt;
import onboarding.NomineeFragment;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Master data reply of the NSE nominee form, chosen by kind: 5 the states. From a status 0 reply
 * the states ({"stateCode","stateName"} entries under result.stateList) fill the fragment's
 * name-to-code map and the state dropdown; in "update" mode the nominee's saved state code is
 * shown by name. The form's loading layout is hidden either way.
 */
public final class NomineeSuccessListener implements Response.Listener<String> {
    public final NomineeFragment fragment;
    public final String action;
    public final JSONObject nominee;
    public final int kind;

    public NomineeSuccessListener(NomineeFragment nomineeFragment, String str, JSONObject jSONObject, int i) {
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
        this.fragment.popUpBinding.progressLayout.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                DateUtilsKt.showFragmentToast(this.fragment, json.optString("message"));
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray states = result != null ? result.optJSONArray("stateList") : null;
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; states != null && i < states.length(); i++) {
                JSONObject state = states.optJSONObject(i);
                if (state == null) {
                    continue;
                }
                names.add(state.optString("stateName"));
                this.fragment.fieldValues.put(state.optString("stateName"), state.optString("stateCode"));
            }
            this.fragment.setStateOptions(names);
            if ("update".equals(this.action)) {
                String code = this.nominee.optString("state");
                for (java.util.Map.Entry<String, String> entry : this.fragment.fieldValues.entrySet()) {
                    if (entry.getValue().equals(code)) {
                        this.fragment.popUpBinding.acNomineeState.setText(entry.getKey(), false);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
        }
    }
}
