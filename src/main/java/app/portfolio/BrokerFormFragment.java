package app.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tvs.allwinfinance.R;

import app.dispatch.ClickDispatcher;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The list of portfolio entries kept by hand; Create (ClickDispatcher kind 24) opens the entry form
 * for a new one (screen 80 in the broker's shell, 94 in the client's).
 */
public class BrokerFormFragment extends BaseFragment {
    public BrokerActivity mBrokerActivity;
    public ClientActivity mClientActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            mBrokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            mClientActivity = (ClientActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_broker_form, container, false);
        rootView.findViewById(R.id.btnCreateEntry).setOnClickListener(new ClickDispatcher(24, this));
        return rootView;
    }
}
