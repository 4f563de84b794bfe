/*
 * Shows the user's transactions as one text row each in a ListView. onCreateView builds the
 * adapter over rows and calls refreshTransactions; its GET reply replaces transactions and then
 * goes through showFiltered, which rebuilds rows from transactions and notifies the adapter.
 * Because transactions keeps the full JSON items, a filter can be applied again or cleared without
 * another request.
 */
package app.transaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.AppConstants;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;

/**
 * The user's transactions: loaded from the server by refreshTransactions and shown one row per
 * transaction (scheme, type, amount), optionally narrowed by TransactionFilterFragment.
 */
public class TransactionHomeFragment extends Fragment {
    public UserSession session;
    /**
     * Every item of the last reply; refreshTransactions clears it first, so a reload does not
     * append to the old list.
     */
    public final ArrayList<JSONObject> transactions = new ArrayList<>();
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final ArrayList<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_home, container, false);
        session = UserSession.getInstance(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_view, rows);
        ((ListView) view.findViewById(R.id.lvTransactions)).setAdapter(adapter);
        refreshTransactions();
        return view;
    }

    /** Loads the transaction list again and shows all of it. */
    public void refreshTransactions() {
        Context context = requireContext();
        String url = ApiUtils.prepareUrl(session, "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.TRANSACTION_LIST
                + "selectedUser=" + AppConstants.getSelectedUser(session));
        // The loading and status-code callbacks do nothing, so no progress is shown for this
        // request.
        new ApiRequestHelper(context, session).getRequest(url, loading -> kotlin.Unit.INSTANCE, response -> {
            try {
                JSONObject result = new JSONObject(response).optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                transactions.clear();
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        // Entries of data that are not JSON objects are skipped.
                        if (item != null) {
                            transactions.add(item);
                        }
                    }
                }
                // A fresh load shows all rows, dropping any filter that was in force.
                showFiltered(null, null);
            } catch (Exception e) {
            }
            return kotlin.Unit.INSTANCE;
        }, error -> {
            // The error is handled only while the fragment is still added, using the context taken
            // before the request.
            if (isAdded()) {
                ApiUtils.handleError(error, session, context, "");
            }
            return kotlin.Unit.INSTANCE;
        }, code -> kotlin.Unit.INSTANCE);
    }

    /** Shows the transactions whose key equals value (ignoring case); a null key shows all. */
    public void showFiltered(String key, String value) {
        rows.clear();
        for (JSONObject item : transactions) {
            // Example: key "type" and value "sip" keep items whose type is "SIP" or "Sip"; a
            // missing key reads as an empty string, which matches only an empty value.
            if (key == null || item.optString(key).equalsIgnoreCase(value)) {
                rows.add(item.optString("schemeName") + "  " + item.optString("type") + "  " + item.optString("amount"));
            }
        }
        // Before onCreateView the adapter is null, so a call then only rebuilds rows.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
