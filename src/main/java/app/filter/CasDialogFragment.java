package app.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.broker.scheme.ClientFragment;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

/**
 * The client's CAS dialog, opened from ClientFragment (ClickDispatcher kind 4) with the type
 * "casf". It lists the funds of the cached portfolio reply (AppApplication.portfolioResponse,
 * result.funds, by "name"); its search field reports each edit through SearchTextWatcher and
 * app.ui.EditableUiTask kind 3, which keeps the funds whose name holds the text. While it shows,
 * the listener's isDialogOpen is true, so repeated taps do not stack dialogs.
 */
public class CasDialogFragment extends DialogFragment {
    public final ClientActivity clientActivity;
    public final String type;
    public ClientFragment listener;
    public EditText etSearch;
    public ListView lvFunds;
    public final List<String> fundNames = new ArrayList<>();

    public CasDialogFragment(ClientActivity clientActivity, String type) {
        this.clientActivity = clientActivity;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cas, container, false);
        etSearch = view.findViewById(R.id.etCasSearch);
        lvFunds = view.findViewById(R.id.lvCasFunds);
        fundNames.clear();
        try {
            JSONArray rows = new JSONObject(AppApplication.portfolioResponse).optJSONObject("result").optJSONArray("funds");
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                if (row != null) {
                    fundNames.add(row.optString("name"));
                }
            }
        } catch (Exception ignored) {
            // No cached portfolio reply yet: the list stays empty.
        }
        filter("");
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        return view;
    }

    /** Shows the funds whose name contains the query, ignoring case; an empty query shows all. */
    public void filter(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<String> shown = new ArrayList<>();
        for (String name : fundNames) {
            if (name.toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(name);
            }
        }
        lvFunds.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, shown));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.isDialogOpen = true;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.isDialogOpen = false;
        }
    }
}
