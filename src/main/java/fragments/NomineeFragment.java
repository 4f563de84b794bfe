/*
 * Lists the hand-entered fixed deposits. On attach it keeps whichever shell activity hosts it,
 * then builds the list, loads FD_LIST into the adapter's items, and wires Create to open the FD
 * form in that shell.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import adapters.NomineeAdapter;
import app.net.ApiUrls;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The fixed deposits entered by hand (ApiUrls.FD_LIST): Create opens the FD form for a new one
 * (screen 81 in the broker's shell, 95 in the client's), a row's Edit the form filled with it
 * (ActionClickListener 1).
 */
public class NomineeFragment extends BaseFragment {
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public NomineeAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only one of the two fields is set. Create uses brokerActivity when it is set and
        // otherwise calls clientActivity, so it relies on one of these two activities being the
        // host.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broker_form, container, false);
        view.findViewById(R.id.btnCreateEntry).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // With forCreate true, EntryFormFragment skips reading an entry and starts from an
            // empty one.
            bundle.putBoolean("forCreate", true);
            if (brokerActivity != null) {
                brokerActivity.displayFragment(81, bundle);
            } else {
                clientActivity.displayFragment(95, bundle);
            }
        });
        RecyclerView entries = view.findViewById(R.id.rvEntries);
        entries.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter must exist before load, which fills adapter.items and notifies this same
        // adapter.
        adapter = new NomineeAdapter(this);
        entries.setAdapter(adapter);
        // If the request is blocked, load returns at once and the list stays empty.
        ManualEntries.load(this, ApiUrls.FD_LIST, adapter.items, adapter);
        return view;
    }
}
