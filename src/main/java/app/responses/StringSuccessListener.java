/*
 * Parses the options reply of the personal info step and fills the fragment's state spinner with
 * the state names. The codes are kept in the same order, so a spinner position maps to its code.
 */
package app.responses;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.BsePersonalInfoFragment;

/**
 * Reply of the BSE options request of the personal info step: the states in result.data (each
 * {"stateCode", "stateName"}) fill the state spinner.
 */
public final class StringSuccessListener implements Response.Listener<String> {
    public final int kind;
    public final BsePersonalInfoFragment fragment;

    public StringSuccessListener(int kind, BsePersonalInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        // A reply that arrives after the fragment is detached is dropped before it can touch the
        // spinner.
        if (!this.fragment.isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            // A non-zero status leaves the spinner as it was.
            if (json.optInt("status") != 0) {
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            ArrayList<String> codes = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // A missing result or data gives two empty lists, and the spinner is still set with no
            // states. Null entries are skipped in both lists alike, which keeps codes and names
            // index-aligned.
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject state = data.optJSONObject(i);
                    if (state != null) {
                        codes.add(state.optString("stateCode"));
                        names.add(state.optString("stateName"));
                    }
                }
            }
            // Codes and names are stored before the spinner is built, so a selection can look up
            // its code straight away.
            this.fragment.setStateCodes(codes);
            this.fragment.setStateNames(names);
            this.fragment.setupStateSpinner(names);
        } catch (Exception e) {
            // a body that is not JSON leaves the spinner empty
        }
    }
}
