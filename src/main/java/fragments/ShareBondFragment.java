/*
 * Puts the hand-entered shares and bonds list on top of BrokerFormFragment's screen: the host
 * activities come from the base class after it attaches, and the list is loaded from
 * SHARE_BOND_LIST into the adapter's items.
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

import adapters.ShareBondAdapter;
import app.net.ApiUrls;
import app.portfolio.BrokerFormFragment;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * The shares and bonds entered by hand (ApiUrls.SHARE_BOND_LIST): Create opens the entry form for
 * a new one (BrokerFormFragment), a row's Edit the form filled with it (ActionClickListener).
 */
public class ShareBondFragment extends BrokerFormFragment {
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public ShareBondAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These are copied from the base class's fields only after super.onAttach has run.
        brokerActivity = mBrokerActivity;
        clientActivity = mClientActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view and this method only adds the list to it, so the base
        // layout must contain rvEntries.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView entries = view.findViewById(R.id.rvEntries);
        entries.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ShareBondAdapter(this);
        entries.setAdapter(adapter);
        ManualEntries.load(this, ApiUrls.SHARE_BOND_LIST, adapter.items, adapter);
        return view;
    }
}
