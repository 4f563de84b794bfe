package listeners2;

import android.widget.AutoCompleteTextView;
import com.tvs.allwinfinance.R;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Map;

import app.net.DateUtilsKt;
import onboarding.NomineeFragment;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared base of the NSE nominee form's code list replies (countries, states). From a status 0
 * reply the {name, code} entries fill one of the fragment's name-to-code maps and a dropdown; in
 * "update" mode the nominee's saved code is shown by name. Any other status shows the server
 * message. Nothing happens once the fragment is gone.
 */
public abstract class CodeListReplyListener implements Response.Listener<String> {
    public final NomineeFragment fragment;
    public final String action;
    public final JSONObject nominee;
    public final int kind;
    private final String nameKey;
    private final String codeKey;
    private final String nomineeKey;

    protected CodeListReplyListener(NomineeFragment nomineeFragment, String str, JSONObject jSONObject, int i,
                                    String nameKey, String codeKey, String nomineeKey) {
        this.fragment = nomineeFragment;
        this.action = str;
        this.nominee = jSONObject;
        this.kind = i;
        this.nameKey = nameKey;
        this.codeKey = codeKey;
        this.nomineeKey = nomineeKey;
    }

    /** Runs on every reply while the fragment is added, before the reply is read. */
    protected abstract void onReplyArrived();

    /** The {name, code} entries of a status 0 reply, or null. */
    protected abstract JSONArray entries(JSONObject json);

    /** The fragment's name-to-code map the entries go into. */
    protected abstract Map<String, String> codes();

    /** Hands the names to the fragment's dropdown. */
    protected abstract void showOptions(ArrayList<String> names);

    /** The dropdown that shows the nominee's saved entry in "update" mode. */
    protected abstract AutoCompleteTextView field();

    @Override
    public final void onResponse(String response) {
        if (!this.fragment.isAdded()) {
            return;
        }
        onReplyArrived();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                DateUtilsKt.showFragmentToast(this.fragment, json.optString("message"));
                return;
            }
            JSONArray rows = entries(json);
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                if (row == null) {
                    continue;
                }
                names.add(row.optString(nameKey));
                codes().put(row.optString(nameKey), row.optString(codeKey));
            }
            showOptions(names);
            if ("update".equals(this.action)) {
                String code = this.nominee.optString(nomineeKey);
                for (Map.Entry<String, String> entry : codes().entrySet()) {
                    if (entry.getValue().equals(code)) {
                        field().setText(entry.getKey(), false);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            DateUtilsKt.showFragmentToast(this.fragment, this.fragment.getString(R.string.txt_something_wrong_try_again_later));
        }
    }
}
