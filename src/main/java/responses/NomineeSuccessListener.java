package responses;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.Map;

import listeners2.CodeListReplyListener;
import onboarding.NomineeFragment;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Master data reply of the NSE nominee form, chosen by kind: 5 the states. From a status 0 reply
 * the states ({"stateCode","stateName"} entries under result.stateList) fill the fragment's
 * name-to-code map and the state dropdown; in "update" mode the nominee's saved state code is
 * shown by name. The form's loading layout is hidden either way.
 */
public final class NomineeSuccessListener extends CodeListReplyListener {

    public NomineeSuccessListener(NomineeFragment nomineeFragment, String str, JSONObject jSONObject, int i) {
        super(nomineeFragment, str, jSONObject, i, "stateName", "stateCode", "state");
    }

    @Override
    protected void onReplyArrived() {
        this.fragment.popUpBinding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected JSONArray entries(JSONObject json) {
        JSONObject result = json.optJSONObject("result");
        return result != null ? result.optJSONArray("stateList") : null;
    }

    @Override
    protected Map<String, String> codes() {
        return this.fragment.fieldValues;
    }

    @Override
    protected void showOptions(ArrayList<String> names) {
        this.fragment.setStateOptions(names);
    }

    @Override
    protected AutoCompleteTextView field() {
        return this.fragment.popUpBinding.acNomineeState;
    }
}
