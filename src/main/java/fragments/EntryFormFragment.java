package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;

/**
 * The form of an entry kept by hand (arguments forCreate, the entry's JSON under jsonKey(), and
 * its position): a new entry is added, an edited one (its "id" kept) replaces the old on the
 * server (savePath()); the list is shown again after the save.
 */
public abstract class EntryFormFragment extends lorvabex.utils.BaseFragment {
    public boolean forCreate;
    public int position;
    public JSONObject entry = new JSONObject();
    public EditText etName, etQuantity, etAmount;

    /** The argument holding the entry's JSON text. */
    protected abstract String jsonKey();

    protected abstract String savePath();

    /** The entry field shown in the second box ("quantity" or "interestRate") and its hint. */
    protected abstract String secondField();

    protected abstract int secondHint();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manual_entry_form, container, false);
        etName = view.findViewById(R.id.etEntryName);
        etQuantity = view.findViewById(R.id.etEntryQuantity);
        etAmount = view.findViewById(R.id.etEntryAmount);
        etQuantity.setHint(secondHint());
        Bundle args = getArguments();
        forCreate = args == null || args.getBoolean("forCreate", true);
        position = args != null ? args.getInt("position", -1) : -1;
        if (!forCreate) {
            try {
                entry = new JSONObject(args.getString(jsonKey(), "{}"));
            } catch (Exception ignored) {
            }
            etName.setText(entry.optString("name"));
            etQuantity.setText(entry.optString(secondField()));
            etAmount.setText(entry.optString("amount"));
        }
        view.findViewById(R.id.btnSaveEntry).setOnClickListener(v -> save());
        return view;
    }

    /** Saves the entry; one without a name is refused. */
    public void save() {
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            etName.setError(getString(R.string.txt_enter_entry_name));
            return;
        }
        UserSession session = UserSession.getInstance(requireContext());
        if (ApiUtils.isRequestBlocked(requireActivity(), session)) {
            return;
        }
        try {
            entry.put("name", name);
            entry.put(secondField(), etQuantity.getText().toString().trim());
            entry.put("amount", etAmount.getText().toString().trim());
        } catch (Exception ignored) {
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + savePath();
        new ApiRequestHelper(requireContext(), session).postRequest(url, entry, shown -> Unit.INSTANCE, reply -> {
            if (isAdded() && reply.optInt("status") == 0) {
                getParentFragmentManager().popBackStack();
            }
            return Unit.INSTANCE;
        }, error -> {
            if (isAdded()) {
                ApiUtils.handleError(error, session, requireContext(), "");
            }
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }
}
