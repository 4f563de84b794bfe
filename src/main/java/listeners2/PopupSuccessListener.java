package listeners2;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.Map;

import onboarding.NomineeFragment;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Country list reply of the NSE nominee form, chosen by kind: 2. From a status 0 reply the
 * countries ({"countryCode","countryName"} entries under result) fill the fragment's name-to-code
 * map and the country dropdown; in "update" mode the nominee's saved country code is shown by
 * name. The country progress layout goes and the field is enabled either way.
 */
public final class PopupSuccessListener extends CodeListReplyListener {

    public PopupSuccessListener(NomineeFragment nomineeFragment, String str, JSONObject jSONObject, int i) {
        super(nomineeFragment, str, jSONObject, i, "countryName", "countryCode", "country");
    }

    @Override
    protected void onReplyArrived() {
        this.fragment.popUpBinding.countryProgressLayout.setVisibility(View.GONE);
        this.fragment.popUpBinding.acNomineeCountry.setEnabled(true);
    }

    @Override
    protected JSONArray entries(JSONObject json) {
        return json.optJSONArray("result");
    }

    @Override
    protected Map<String, String> codes() {
        return this.fragment.fieldErrors;
    }

    @Override
    protected void showOptions(ArrayList<String> names) {
        this.fragment.setCountryOptions(names);
    }

    @Override
    protected AutoCompleteTextView field() {
        return this.fragment.popUpBinding.acNomineeCountry;
    }
}
